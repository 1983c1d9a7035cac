/*
 * Drives the payable-salaries reports end to end through the app's own screens. Each test signs
 * in, opens a report dialog from the main menu, picks a branch, unit and period, presses a show
 * button and checks the rows a ReportsScreen lists for a month of 2025. The private report helper
 * ties these steps together: it presses show, then waits until done finds the progress bar hidden,
 * so every row assertion runs only after the last employee's salaries have arrived. The reports
 * come in two forms. The horizontal form has one row per employee and one column per salary item
 * or group. The vertical form has one row per item or group, each with a running net.
 */
package com.dorrora.dorrora_hr.dorrora_fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorrora.dorrora_hr.AppTest;
import com.dorrora.dorrora_hr.R;
import com.dorrora.dorrora_hr.super_screen.ReportsScreen;
import com.dorrora.dorrora_hr.super_screen.SuperAppScreen;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Alexandria's January payees in these cases are employees 19, 20, 21 and 23, since employee 22
 * was hired in April. The head office pays 17 of its 18 employees.
 */
public class PayableSalariesActualReportsTest extends AppTest {
    /**
     * Arabic branch name exactly as the branch picker offers it. The vertical reports also repeat
     * it as the first cell of each employee's first row.
     */
    static final String ALEXANDRIA = "فرع الإسكندرية";
    /**
     * Snackbar text the report shows after the last employee. The tests find it only after idle().
     */
    static final String LOADED = "All data has been loaded";

    /**
     * No branch is chosen, and the report prints the head office as its branch.
     */
    @Test
    public void payableSalariesOfABranchHaveAColumnPerSalaryItemAndARowPerPaidEmployee() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.payable_salaries_access, R.id.payable_salaries);
        pickDate(dialog, R.id.from, 2025, 1, 1);
        pickDate(dialog, R.id.to, 2025, 1, 31);
        ReportsScreen report = report(menu, dialog, R.id.show);

        assertEquals("Payable Salaries", text(report, R.id.payable_report_title));
        assertEquals("المركز الرئيسي", text(report, R.id.branch_name_text));
        assertEquals("2025-01-01", text(report, R.id.from_period_text));
        assertEquals("2025-01-31", text(report, R.id.to_period_text));
        // Fourteen columns: number, name, six additions and their total, then three deductions,
        // their total and the net.
        assertEquals(Arrays.asList("Employee No.", "Employee Name", "Basic Salary", "Housing Allowance", "Transport Allowance",
                "Incentives", "Instant Rewards", "Overtime", "Total Additions", "Social Insurance", "Penalties and Deductions",
                "Absence and Delay Deductions", "Total Deductions", "Net Salary"), header(report));
        // the 18 employees of the head office but Omar (6), hired in December
        RecyclerView list = report.findViewById(R.id.recycler_view);
        assertEquals(17, list.getAdapter().getItemCount());
        // Additions are 3600 + 1500 + 900 + 250 + 0 + 0 = 6250 and deductions 396 + 0 + 10.42 =
        // 406.42, so the net is 6250 − 406.42 = 5843.58. In each row checked here social insurance
        // is 11% of basic salary: 396 of 3600, 429 of 3900 and 709.5 of 6450.
        assertEquals(Arrays.asList("1", "Ahmed Mohamed Ali", "3600", "1500", "900", "250", "0", "0", "6250", "396", "0", "10.42",
                "406.42", "5843.58"), row(list, 0));
        // Row 5 holds employee 7, not 6, since employee 6 is left out. A 150 instant reward brings
        // additions to 6650, and 6650 − 429 = 6221.
        assertEquals(Arrays.asList("7", "Yasmine Adel Roshdy", "3900", "1625", "975", "0", "150", "0", "6650", "429", "0", "0",
                "429", "6221"), row(list, 5));
        // Before idle() no snackbar is up, although all 17 rows are already in the adapter.
        assertNull(snackbar(report.getWindow().getDecorView()));
        // The last row. Halves such as 2687.5 and 709.5 print with one decimal, whole values with
        // none.
        assertEquals(Arrays.asList("18", "Hossam Eldin Nabil", "6450", "2687.5", "1612.5", "0", "0", "0", "10750", "709.5", "0",
                "0", "709.5", "10040.5"), row(list, 16));
        idle();
        assertEquals(LOADED, snackbar(report.getWindow().getDecorView()));
    }

    /**
     * Group reports: in the general form each employee gets one row per salary group with
     * addition, deduction and running net. The detailed radio turns the groups into columns.
     */
    @Test
    public void payableSalariesByGroupGeneralAndDetailed() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.payable_salaries_access, R.id.payable_salaries_groups);
        // Only a branch is chosen; this dialog has no unit picker.
        choose(dialog, R.id.searchable_branch_name, ALEXANDRIA);
        pickDate(dialog, R.id.from, 2025, 1, 1);
        pickDate(dialog, R.id.to, 2025, 1, 31);

        // general: the totals of each group under each employee, with the running salary
        ReportsScreen report = report(menu, dialog, R.id.show);
        assertEquals("Payable Salaries by Group", text(report, R.id.payable_report_title));
        RecyclerView list = report.findViewById(R.id.recycler_view);
        // Walid (19), Eman (20), Samy (21) and Fady (23); Amal (22) was hired in April
        assertEquals(3 + 3 + 4 + 3, list.getAdapter().getItemCount());
        // An employee's first row carries branch, number, job, name and department before the
        // group cells. The rows after it hold only serial, group, addition, deduction and running
        // net.
        assertEquals(Arrays.asList(ALEXANDRIA, "19", "Production Worker", "Walid Maher Eissa", "Production",
                "1", "Basic Pay", "4500", "0", "4500"), row(list, 0));
        assertEquals(Arrays.asList("2", "Allowances", "3000", "0", "7500"), row(list, 1));
        // Running net: 4500 + 3000 = 7500, then 7500 − 791.88 = 6708.12.
        assertEquals(Arrays.asList("3", "Deductions", "0", "791.88", "6708.12"), row(list, 2));
        assertEquals(Arrays.asList(ALEXANDRIA, "21", "Manager", "Samy Raouf Hanna", "Administration",
                "7", "Basic Pay", "3600", "0", "3600"), row(list, 6));
        assertEquals(Arrays.asList("9", "Rewards and Incentives", "200", "0", "6200"), row(list, 8));
        // The serial keeps counting across employees, so the last group is serial 13. Its net is
        // 9500 − 627 = 8873.
        assertEquals(Arrays.asList("13", "Deductions", "0", "627", "8873"), row(list, 12));

        // detailed: a column per group
        click(dialog.findViewById(R.id.detailed));
        report = report(menu, dialog, R.id.show);
        assertEquals(Arrays.asList("Employee No.", "Employee Name", "Basic Pay", "Allowances", "Rewards and Incentives",
                "Total Additions", "Deductions", "Total Deductions", "Net Salary"), header(report));
        list = report.findViewById(R.id.recycler_view);
        assertEquals(4, list.getAdapter().getItemCount());
        // Employee 20: additions 5550 + 3700 + 0 = 9250, net 9250 − 1110.5 = 8139.5.
        assertEquals(Arrays.asList("20", "Eman Sherif Bakr", "5550", "3700", "0", "9250", "1110.5", "1110.5", "8139.5"), row(list, 1));
        assertEquals(Arrays.asList("23", "Fady Nabil Tadros", "5700", "3800", "0", "9500", "627", "627", "8873"), row(list, 3));
        idle();
        assertEquals(LOADED, snackbar(report.getWindow().getDecorView()));
    }

    @Test
    public void payableSalariesByDepartmentGeneralDetailedAndHorizontal() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.payable_salaries_access, R.id.payable_salaries_department);
        choose(dialog, R.id.searchable_branch_name, ALEXANDRIA);
        // The department whose rows read Production, where employees 19 and 23 are the January
        // payees.
        choose(dialog, R.id.searchable_common_name, "الإنتاج");
        pickDate(dialog, R.id.from, 2025, 1, 1);
        pickDate(dialog, R.id.to, 2025, 1, 31);

        // Department, slice, job and shift reports are started with company_structure_show, not
        // show.
        ReportsScreen report = report(menu, dialog, R.id.company_structure_show);
        assertEquals("Payable Salaries by Department", text(report, R.id.payable_report_title));
        RecyclerView list = report.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // General form columns: serial, number, name, job, total additions, total deductions and
        // net.
        assertEquals(Arrays.asList("1", "19", "Walid Maher Eissa", "Production Worker", "7500", "791.88", "6708.12"), row(list, 0));
        assertEquals(Arrays.asList("2", "23", "Fady Nabil Tadros", "Sales Representative", "9500", "627", "8873"), row(list, 1));

        click(dialog.findViewById(R.id.common_detailed));
        list = report(menu, dialog, R.id.company_structure_show).findViewById(R.id.recycler_view);
        // Employee 19 has five salary-item rows and employee 23 has four. Employee 23's first
        // serial is therefore 6.
        assertEquals(5 + 4, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList(ALEXANDRIA, "19", "Production Worker", "Walid Maher Eissa", "Production",
                "1", "Basic Salary", "4500", "0", "4500"), row(list, 0));
        assertEquals(Arrays.asList("4", "Social Insurance", "0", "495", "7005"), row(list, 3));
        // Deductions are 495 + 296.88 = 791.88, the same as in the group report. The running net
        // goes 7500 − 495 = 7005, then 7005 − 296.88 = 6708.12.
        assertEquals(Arrays.asList("5", "Absence and Delay Deductions", "0", "296.88", "6708.12"), row(list, 4));
        assertEquals(Arrays.asList(ALEXANDRIA, "23", "Sales Representative", "Fady Nabil Tadros", "Production",
                "6", "Basic Salary", "5700", "0", "5700"), row(list, 5));

        click(dialog.findViewById(R.id.common_horizontal_salary));
        list = report(menu, dialog, R.id.company_structure_show).findViewById(R.id.recycler_view);
        // Horizontal by salary item uses the payable-salaries columns: 5700 + 2375 + 1425 = 9500,
        // and 9500 − 627 = 8873.
        assertEquals(Arrays.asList("23", "Fady Nabil Tadros", "5700", "2375", "1425", "0", "0", "0", "9500", "627", "0", "0",
                "627", "8873"), row(list, 1));

        click(dialog.findViewById(R.id.common_horizontal_group));
        report = report(menu, dialog, R.id.company_structure_show);
        // Horizontal by group has the nine columns of the group report's detailed form.
        assertEquals(9, header(report).size());
        list = report.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("19", "Walid Maher Eissa", "4500", "3000", "0", "7500", "791.88", "791.88", "6708.12"), row(list, 0));
    }

    /** Each view of a slice, a job and a shift: its rows, and the net salary of the unit's last paid employee,
     * which each view ends with. */
    @Test
    public void payableSalariesBySliceJobAndShiftInEachView() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        // unit, branch, period, rows of the general, detailed, horizontal by salary item and by group views, last net
        Object[][] units = {
                // Eman (20) and Fady (23)
                {R.id.payable_salaries_slice, "الشريحة الثانية", ALEXANDRIA, 1, new int[]{2, 5 + 4, 2, 2}, "8873"},
                // the secretaries Mona (5), salary stopped in March, Ibrahim (10) and Dina (15)
                {R.id.payable_salaries_job, "سكرتير", "المركز الرئيسي", 6, new int[]{2, 5 + 6, 2, 2}, "9757"},
                // Eman (20) and Amal (22), hired in April
                {R.id.ppayable_salaries_shift, "الوردية المسائية", ALEXANDRIA, 1, new int[]{1, 5, 1, 1}, "8139.5"}};
        // Radio ids in the same order as the counts in each unit's int array.
        int[] views = {R.id.common_general, R.id.common_detailed, R.id.common_horizontal_salary, R.id.common_horizontal_group};
        for (Object[] unit : units) {
            // Each unit opens a fresh dialog from the same payable-salaries access item.
            Dialog dialog = openDialog(menu, R.id.payable_salaries_access, (Integer) unit[0]);
            choose(dialog, R.id.searchable_branch_name, (String) unit[2]);
            choose(dialog, R.id.searchable_common_name, (String) unit[1]);
            int month = (Integer) unit[3];
            pickDate(dialog, R.id.from, 2025, month, 1);
            // Covers the whole month: lengthOfMonth gives 30 for the job unit's June and 31 for
            // January.
            pickDate(dialog, R.id.to, 2025, month, YearMonth.of(2025, month).lengthOfMonth());
            for (int view = 0; view < views.length; view++) {
                click(dialog.findViewById(views[view]));
                ReportsScreen report = report(menu, dialog, R.id.company_structure_show);
                RecyclerView list = report.findViewById(R.id.recycler_view);
                int rows = list.getAdapter().getItemCount();
                // The message names the unit and view index, so a failing count shows which of the
                // 3 × 4 = 12 cases broke.
                assertEquals(unit[1] + " view " + view, ((int[]) unit[4])[view], rows);
                List<String> last = row(list, rows - 1);
                // In the vertical views the last row is the last item or group of the last
                // employee. Its running net equals that employee's net, so all four views expect
                // the same value.
                assertEquals(unit[5], last.get(last.size() - 1));
                idle();
                assertEquals(LOADED, snackbar(report.getWindow().getDecorView()));
            }
            // The dialog is dismissed, the menu goes back and pending work runs before the next
            // unit opens its own dialog.
            dialog.dismiss();
            menu.onBackPressed();
            idle();
        }
    }

    /**
     * Suez has no employees. The dialog says so at once and disables its show button, but leaves
     * both pickers enabled for another choice.
     */
    @Test
    public void aUnitWithNoEmployeesShowsNoReport() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.payable_salaries_access, R.id.payable_salaries_department);
        choose(dialog, R.id.searchable_branch_name, "فرع السويس");
        assertEquals("No employees for this branch", snackbar(dialog.getWindow().getDecorView()));
        assertFalse(dialog.findViewById(R.id.company_structure_show).isEnabled());
        assertTrue(dialog.findViewById(R.id.searchable_branch_name).isEnabled());
        assertTrue(dialog.findViewById(R.id.searchable_common_name).isEnabled());
    }

    @Test
    public void aFailedCallOffersRetryAndGoesOnWithTheSameEmployee() throws Exception {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.payable_salaries_access, R.id.payable_salaries_groups);
        choose(dialog, R.id.searchable_branch_name, ALEXANDRIA);
        pickDate(dialog, R.id.from, 2025, 1, 1);
        pickDate(dialog, R.id.to, 2025, 1, 31);
        click(dialog.findViewById(R.id.show));
        // Robolectric records a started activity instead of launching it. The intent is therefore
        // taken here and the ReportsScreen is built by hand.
        await(() -> shadowOf(menu).peekNextStartedActivity() != null);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        // The service stops before the screen is built, so the report's first fetch fails.
        service.stop();
        ReportsScreen report = Robolectric.buildActivity(ReportsScreen.class, intent).setup().get();
        View root = report.getWindow().getDecorView();
        await(() -> snackbar(root) != null);
        assertEquals("Connection failed, please try again", snackbar(root));
        assertEquals("Retry", snackbarAction(root));
        RecyclerView list = report.findViewById(R.id.recycler_view);
        // A failed fetch adds no rows.
        assertEquals(0, list.getAdapter().getItemCount());

        startService();
        // Retry after the service is back asks again for the employee whose call failed, here the
        // first. The report then ends with the same 13 rows as without the failure.
        click(snackbarButton(root));
        await(() -> done(report));
        assertEquals(3 + 3 + 4 + 3, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList(ALEXANDRIA, "19", "Production Worker", "Walid Maher Eissa", "Production",
                "1", "Basic Pay", "4500", "0", "4500"), row(list, 0));
    }

    /** Presses show, and waits until the report has fetched the salaries of the last employee. */
    private static ReportsScreen report(Activity menu, Dialog dialog, int button) {
        final ReportsScreen report = show(menu, dialog, button);
        // await polls done, so this returns only once the progress bar is hidden.
        await(() -> done(report));
        return report;
    }

    private static boolean done(ReportsScreen report) {
        // Only VISIBLE counts as still loading; GONE and INVISIBLE both count as done.
        return report.findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE;
    }

    /** The column titles of the horizontal views. */
    private static List<String> header(Activity report) {
        // Titles are gathered in order under header_row. This is also used for the plain payable
        // report and the group detailed form.
        List<String> titles = new ArrayList<>();
        shown(report.findViewById(R.id.header_row), titles);
        return titles;
    }

    private static View snackbarButton(View root) {
        // The design library's snackbar action. Asserting it is non-null makes a missing snackbar
        // fail as an assertion rather than as a NullPointerException on click.
        View action = root.findViewById(android.support.design.R.id.snackbar_action);
        assertNotNull(action);
        return action;
    }
}
