/*
 * Tests of the per-employee movement, attendance, absence, balance and salary reports, reached
 * from several menu sections. The dialog helper picks the HEAD_OFFICE branch, an employee and,
 * optionally, a period. pressShow clicks show and returns the report intent without starting it,
 * so a test can build the screen through an ActivityController to recreate it, or stop the service
 * between the dialog's first page and the screen's next one. loaded waits until the row count is
 * reached and the progress bar is gone. end reads the message shown once the last row is reached.
 * Running balances are checked on the first row of each later page, where they have to carry on
 * from the page before.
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
import org.robolectric.android.controller.ActivityController;

import java.text.DecimalFormat;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class EmployeeMovementActualReportsTest extends AppTest {
    /**
     * Must match the service's branch name exactly, because it is both chosen and compared with
     * the branch header.
     */
    static final String HEAD_OFFICE = "المركز الرئيسي";

    /** An employee dialog of the head office, with the employee and the period chosen. */
    private static Dialog dialog(SuperAppScreen menu, int section, int item, String employee, String period) {
        Dialog dialog = openDialog(menu, section, item);
        choose(dialog, R.id.searchable_branch_name, HEAD_OFFICE);
        choose(dialog, R.id.searchable_employee_name, employee);
        // A null period leaves the dates to the from and to pickers, which the caller sets after
        // this helper returns.
        if (period != null) {
            choose(dialog, R.id.searchable_period, period);
        }
        return dialog;
    }

    /** The report's list, once every page has arrived. */
    private static RecyclerView loaded(ReportsScreen report, int rows) {
        RecyclerView list = report.findViewById(R.id.recycler_view);
        // Requiring the progress bar to be gone, as well as the count, means no further page is
        // still loading, so the count is final and not just passing through.
        await(() -> list.getAdapter().getItemCount() == rows && report.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        idle();
        assertEquals(rows, list.getAdapter().getItemCount());
        return list;
    }

    /** Binds the last row, as scrolling to the end does, and gives the message the report ends with. */
    private static String end(ReportsScreen report, RecyclerView list) {
        row(list, list.getAdapter().getItemCount() - 1);
        idle();
        return snackbar(report.getWindow().getDecorView());
    }

    @Test
    public void employeeMovementOfAllDealingsCarriesThePreviousBalanceAcrossPages() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = dialog(menu, R.id.employee_move_access, R.id.employee_move_base, "Ahmed Mohamed Ali", null);
        pickDate(dialog, R.id.from, 2025, 4, 1);
        pickDate(dialog, R.id.to, 2025, 12, 31);
        // Building the screen from the intent with Robolectric, instead of through show, keeps the
        // ActivityController so the screen can be recreated later.
        ActivityController<ReportsScreen> shown = Robolectric.buildActivity(ReportsScreen.class, pressShow(menu, dialog, R.id.employee_move_show)).setup();
        ReportsScreen report = shown.get();
        // 25 lines from April on: pages of 15 and 10; before April the company owed him 910.41
        RecyclerView list = loaded(report, 25);
        assertEquals("Employee Movement: All Dealings", text(report, R.id.title));
        assertEquals(Arrays.asList(HEAD_OFFICE, "1", "Ahmed Mohamed Ali", "2025-04-01", "2025-12-31", "-910.41", "-4416.66"),
                Arrays.asList(text(report, R.id.branch_name_text), text(report, R.id.employee_number_text), text(report, R.id.employee_name_text),
                        text(report, R.id.from_period_text), text(report, R.id.to_period_text),
                        text(report, R.id.previous_balance_text), text(report, R.id.current_balance_text)));
        // balance = previous balance + debit - credit: -910.41 + 0 - 500 = -1410.41.
        assertEquals(Arrays.asList("1", "2025-04-09", "40", "Production Incentive", "Target achieved", "0", "500", "-1410.41"), row(list, 0));
        assertEquals(Arrays.asList("3", "2025-05-25", "141", "Delay deduction", "Late, transport", "4.17", "0", "-1656.24"), row(list, 2));
        assertEquals(Arrays.asList("8", "2025-07-21", "193", "Vacation", "Annual leave", "0", "0", "-2156.24"), row(list, 7));
        // Index 15 is the first row of the second page; its balance of -3266.66 follows from a
        // previous row of -2766.66 minus 500, so page two goes on from where page one's balance
        // stopped.
        assertEquals(Arrays.asList("16", "2025-10-02", "100", "Production Incentive", "Target achieved", "0", "500", "-3266.66"), row(list, 15));
        // The last row's balance equals the current balance in the header.
        assertEquals(Arrays.asList("25", "2025-12-11", "329", "Vacation", "Annual leave", "0", "0", "-4416.66"), row(list, 24));
        assertEquals("All data has been loaded", end(report, list));

        // the screen made again (a configuration change it does not handle): the same 25 lines, none twice
        shown.recreate();
        // After recreation the list must settle at exactly 25 rows again; a page loaded twice
        // would push the count past 25.
        list = loaded(shown.get(), 25);
        assertEquals(Arrays.asList("25", "2025-12-11", "329", "Vacation", "Annual leave", "0", "0", "-4416.66"), row(list, 24));
    }

    @Test
    public void employeeMovementOfFinancialNonFinancialDealingsAndPayableSalaries() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = dialog(menu, R.id.employee_move_access, R.id.employee_move_base, "Mona Ahmed Fouad", "All periods");

        // The type buttons of one dialog are pressed in turn, and the dialog stays usable for
        // another show after each report.
        click(dialog.findViewById(R.id.financial_transaction));
        ReportsScreen report = show(menu, dialog, R.id.employee_move_show);
        RecyclerView list = loaded(report, 13);
        assertEquals("Employee Movement: Financial Dealings", text(report, R.id.title));
        assertEquals("0", text(report, R.id.previous_balance_text));
        // Over all periods the previous balance is 0, so the first debit of 19.44 alone gives the
        // balance of 19.44.
        assertEquals(Arrays.asList("1", "2025-01-02", "4", "Delay deduction", "Late morning arrival", "19.44", "0", "19.44"), row(list, 0));
        assertEquals(Arrays.asList("13", "2025-03-11", "85", "Delay deduction", "Late, transport", "11.11", "0", "-647.23"), row(list, 12));

        click(dialog.findViewById(R.id.nonfinancial_transaction));
        report = show(menu, dialog, R.id.employee_move_show);
        list = loaded(report, 10);
        // The non-financial report hides the previous balance, and its rows end at the description
        // with no amount or balance cells.
        assertEquals(View.GONE, report.findViewById(R.id.previous_balance_text).getVisibility());
        assertEquals(Arrays.asList("1", "2025-01-01", "1", "Vacation", "Annual leave"), row(list, 0));
        assertEquals(Arrays.asList("10", "2025-03-15", "5", "Salary stopped", "Salary stopped pending an inquiry"), row(list, 9));

        // January to March: 19 salary lines, the running salary carried into the second page
        click(dialog.findViewById(R.id.payable_salary));
        report = show(menu, dialog, R.id.employee_move_show);
        list = loaded(report, 19);
        assertEquals("Employee Movement: Payable Salaries", text(report, R.id.title));
        // The salary balance adds the third cell and subtracts the fourth: 0 + 4800 - 0 = 4800.
        assertEquals(Arrays.asList("1", "Basic Salary", "4800", "0", "4800"), row(list, 0));
        assertEquals(Arrays.asList("16", "Transport Allowance", "1200", "0", "23569"), row(list, 15));
        // At the last row, the deduction of 11.11 is the only change to the running salary.
        assertEquals(Arrays.asList("19", "Absence and Delay Deductions", "0", "11.11", "22529.89"), row(list, 18));
    }

    @Test
    public void attendanceDisclosureFromTheAttendanceSectionNamesEveryDay() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = dialog(menu, R.id.attendance, R.id.disclosure, "Ahmed Mohamed Ali", null);
        pickDate(dialog, R.id.from, 2025, 1, 1);
        pickDate(dialog, R.id.to, 2025, 1, 31);
        ActivityController<ReportsScreen> shown = Robolectric.buildActivity(ReportsScreen.class, pressShow(menu, dialog, R.id.common_show)).setup();
        ReportsScreen report = shown.get();
        // January has 31 days, one row each, loaded as pages of 15, 15 and 1.
        RecyclerView list = loaded(report, 31);
        assertEquals("Attendance Disclosure", text(report, R.id.title));
        assertEquals("Ahmed Mohamed Ali", text(report, R.id.employee_name_text));
        assertEquals(Arrays.asList("1", "2025-01-01", "Wednesday", "09:00:00", "17:00:00", "0", "0"), row(list, 0));
        // a field trip, a Friday off and a late arrival, on the second and third pages
        assertEquals(Arrays.asList("16", "2025-01-16", "Thursday", "0", "200"), row(list, 15));
        assertEquals(Arrays.asList("17", "2025-01-17", "Friday", "0", "0"), row(list, 16));
        assertEquals(Arrays.asList("26", "2025-01-26", "Sunday", "09:25:00", "17:00:00", "10.42", "0"), row(list, 25));
        assertEquals(Arrays.asList("31", "2025-01-31", "Friday", "0", "0"), row(list, 30));
        // Row 30 is the single row of the third page, and the end message follows it.
        assertEquals("All data has been loaded", end(report, list));
        shown.recreate();
        list = loaded(shown.get(), 31);
        assertEquals(Arrays.asList("31", "2025-01-31", "Friday", "0", "0"), row(list, 30));
    }

    @Test
    public void employeeAbsenceListsTheAbsencesOfThePeriod() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = dialog(menu, R.id.employee_move_access, R.id.employee_absence_move, "Sara Abdullah Youssef", "All periods");
        ReportsScreen report = show(menu, dialog, R.id.common_show);
        // 18 rows is more than one page, so loaded also waits for the second page here.
        RecyclerView list = loaded(report, 18);
        assertEquals("Employee Absence", text(report, R.id.title));
        assertEquals(Arrays.asList(HEAD_OFFICE, "3", "Sara Abdullah Youssef", "2025-01-01", "2025-12-31"),
                Arrays.asList(text(report, R.id.branch_name_text), text(report, R.id.employee_number_text), text(report, R.id.employee_name_text),
                        text(report, R.id.from_period_text), text(report, R.id.to_period_text)));
        assertEquals(Arrays.asList("1", "2025-01-05", "6", "316.67", "Absent without leave", "admin"), row(list, 0));
        assertEquals(Arrays.asList("2", "2025-02-05", "43", "316.67", "Whole day absence", "admin"), row(list, 1));
    }

    @Test
    public void vacationAndAdditionalBalanceOfAnEmployee() {
        signedIn("ar");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = dialog(menu, R.id.employee_move_access, R.id.vactaions_balance, "خالد سعيد منصور", null);
        ReportsScreen report = show(menu, dialog, R.id.common_show);
        // 21 - 9 annual and 6 - 3 casual days left, 2:25 late or gone early, 44 overtime hours (Arabic digits)
        DecimalFormat number = new DecimalFormat("#.###");
        assertEquals(Arrays.asList(number.format(4), "خالد سعيد منصور", number.format(12), number.format(3), "02:25", number.format(44), number.format(0)),
                Arrays.asList(text(report, R.id.employee_number), text(report, R.id.employee_name), text(report, R.id.regular_vacation),
                        text(report, R.id.casual_vacation), text(report, R.id.hours_delay), text(report, R.id.extra_hours), text(report, R.id.extra_days)));
        // This report has no list, so the loaded message shows right after show with no scrolling.
        assertEquals(report.getString(R.string.data_loaded), snackbar(report.getWindow().getDecorView()));
    }

    @Test
    public void delayDiscountOfAnEmployee() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = dialog(menu, R.id.employee_move_access, R.id.employee_discount, "Ahmed Mohamed Ali", "All periods");
        ReportsScreen report = show(menu, dialog, R.id.common_show);
        // Even a single page of 4 rows ends with the end message once its last row is reached.
        RecyclerView list = loaded(report, 4);
        assertEquals("Delay Discount", text(report, R.id.title));
        assertEquals(Arrays.asList("1", "2025-01-26", "30", "10.42", "Late, transport", "admin"), row(list, 0));
        assertEquals(Arrays.asList("4", "2025-08-07", "214", "14.58", "Late morning arrival", "admin"), row(list, 3));
        assertEquals("All data has been loaded", end(report, list));
    }

    @Test
    public void payableSalariesOfOneEmployeeFromThePayableSalariesSection() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = dialog(menu, R.id.payable_salaries_access, R.id.payable_salaries_employee, "Ahmed Mohamed Ali", null);
        pickDate(dialog, R.id.from, 2025, 1, 1);
        pickDate(dialog, R.id.to, 2025, 2, 28);
        ReportsScreen report = show(menu, dialog, R.id.common_show);
        // January and February give 11 salary lines, all on one page.
        RecyclerView list = loaded(report, 11);
        assertEquals("Employee Payable Salaries", text(report, R.id.title));
        assertEquals("Ahmed Mohamed Ali", text(report, R.id.employee_name_text));
        assertEquals(Arrays.asList("1", "Basic Salary", "3600", "0", "3600"), row(list, 0));
        assertEquals(Arrays.asList("11", "Social Insurance", "0", "396", "11947.58"), row(list, 10));
    }

    @Test
    public void noAbsenceGivesNoDataAndNoCodeNoShow() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = dialog(menu, R.id.employee_move_access, R.id.employee_absence_move, "Ahmed Mohamed Ali", "All periods");
        // The button is clicked directly, because with no absences no report screen should start.
        click(dialog.findViewById(R.id.common_show));
        await(() -> snackbar(dialog.getWindow().getDecorView()) != null);
        assertEquals("No data to show", snackbar(dialog.getWindow().getDecorView()));
        assertNull(shadowOf(menu).getNextStartedActivity());
        ((android.widget.EditText) dialog.findViewById(R.id.code_edit)).setText("");
        // idle lets the dialog react to the cleared code before the button's state is checked.
        idle();
        assertFalse(dialog.findViewById(R.id.common_show).isEnabled());
    }

    @Test
    public void failedCallsOfferRetryAndTheReportGoesOnWhereItStopped() throws Exception {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = dialog(menu, R.id.employee_move_access, R.id.employee_absence_move, "Sara Abdullah Youssef", "All periods");
        // With the service stopped before show, the failure is reported on the dialog with its own
        // message, and nothing is started.
        service.stop();
        click(dialog.findViewById(R.id.common_show));
        await(() -> snackbar(dialog.getWindow().getDecorView()) != null);
        assertEquals("Connection failed, please try again", snackbar(dialog.getWindow().getDecorView()));

        // the first page arrives, the second one fails
        startService();
        Intent shown = pressShow(menu, dialog, R.id.common_show);
        // The service stops after the dialog got the first page and before the screen asks for the
        // second, so only the second page fails.
        service.stop();
        ReportsScreen report = Robolectric.buildActivity(ReportsScreen.class, shown).setup().get();
        View screen = report.getWindow().getDecorView();
        await(() -> snackbar(screen) != null);
        assertEquals(Arrays.asList("Please check your connection", "Retry"), Arrays.asList(snackbar(screen), snackbarAction(screen)));
        // The 15 rows of the first page stay on screen while the second page is missing.
        assertEquals(15, ((RecyclerView) report.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        startService();
        click(screen.findViewById(android.support.design.R.id.snackbar_action));
        RecyclerView list = loaded(report, 18);
        // Index 15 is the first row of the retried page; the total of 18 shows it arrived once,
        // after the first 15.
        assertEquals(Arrays.asList("16", "2025-11-19", "318", "316.67", "Sick note not accepted", "manager"), row(list, 15));
    }

    /** Presses show and gives the report screen's intent it starts. */
    private static Intent pressShow(Activity menu, Dialog dialog, int button) {
        click(dialog.findViewById(button));
        // peek waits without taking the intent; getNextStartedActivity then takes it, so a later
        // check of started activities does not see it again.
        await(() -> shadowOf(menu).peekNextStartedActivity() != null);
        return shadowOf(menu).getNextStartedActivity();
    }
}
