/*
 * Checks the attendance and departure reports reached from the main menu's attendance item:
 * summary, absence movements, vacation balance, delay movements and traffic lines. Each is checked
 * in the forms its dialog offers: detailed, total, or for one chosen employee. Each test signs in,
 * opens the report's dialog, chooses a branch, period or dates, presses the report's show button
 * and reads the ReportsScreen rows from its RecyclerView. The last tests cover paging by 15 rows,
 * a blank employee choice, a branch without data and failed calls with Retry. In those the dialog
 * either stops before any screen starts, or the ReportsScreen is built by hand from the recorded
 * intent.
 */
package com.dorrora.dorrora_hr.reports_dialog;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorrora.dorrora_hr.AppTest;
import com.dorrora.dorrora_hr.R;
import com.dorrora.dorrora_hr.super_screen.ReportsScreen;
import com.dorrora.dorrora_hr.super_screen.SuperAppScreen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Attendance and departure: main menu → dialog → ReportsScreen → AttendanceDepartureActualReports. */
public class Attendance_Departure_DialogsTest extends AppTest {
    /**
     * Branch names exactly as the branch picker lists them. Suez has no attendance data here.
     */
    static final String HEAD_OFFICE = "المركز الرئيسي", ALEXANDRIA = "فرع الإسكندرية", SUEZ = "فرع السويس";

    @Test
    public void attendanceSummaryTotalsEachEmployeeOfTheBranchForThePeriod() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.attendance, R.id.summary);
        choose(dialog, R.id.searchable_branch_name, ALEXANDRIA);
        pickDate(dialog, R.id.from, 2025, 3, 1);
        pickDate(dialog, R.id.to, 2025, 3, 31);
        ReportsScreen report = show(menu, dialog, R.id.total_employees_items_production_retired_reserved_show);
        // The report header repeats the branch and the chosen dates in ISO form.
        assertEquals(Arrays.asList(ALEXANDRIA, "2025-03-01", "2025-03-31"),
                Arrays.asList(text(report, R.id.branch_name_text), text(report, R.id.from_period_text), text(report, R.id.to_period_text)));
        RecyclerView list = report.findViewById(R.id.recycler_view);
        // Amal Galal Kassem was hired in April: four employees; days, hours, time off, in, out, absent, casual, vacation, extra hours
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("2", "Eman Sherif Bakr", "31", "136", "11", "17", "17", "0", "1", "2", "0"), row(list, 1));
        assertEquals(Arrays.asList("4", "Fady Nabil Tadros", "31", "152", "11", "19", "19", "0", "0", "1", "0"), row(list, 3));
    }

    @Test
    public void absenceMovementDetailedTotalAndWithOneEmployee() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.attendance, R.id.absence_movements);
        choose(dialog, R.id.searchable_branch_name, ALEXANDRIA);
        // No dates are picked; All periods is chosen in the period picker instead.
        choose(dialog, R.id.searchable_period, "All periods");

        RecyclerView list = show(menu, dialog, R.id.show).findViewById(R.id.recycler_view);
        // Nine absences in all: three each for employees 19, 21 and 22. The total form below shows
        // two of them and the one-employee form shows employee 21.
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("1", "2025-01-15", "14", "Walid Maher Eissa", "250", "Whole day absence"), row(list, 0));
        assertEquals(Arrays.asList("9", "2025-11-27", "322", "Samy Raouf Hanna", "200", "Absent without leave"), row(list, 8));

        // Changing the radio and pressing show again keeps the dialog's branch and period.
        click(dialog.findViewById(R.id.total));
        list = show(menu, dialog, R.id.show).findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        // Three absences at 250 each, the amount of the first detailed row: 3 × 250 = 750.
        assertEquals(Arrays.asList("1", "19", "Walid Maher Eissa", "3", "750"), row(list, 0));
        assertEquals(Arrays.asList("3", "22", "Amal Galal Kassem", "3", "774.99"), row(list, 2));

        click(dialog.findViewById(R.id.with_employee));
        choose(dialog, R.id.searchable_employee_name, "Samy Raouf Hanna");
        ReportsScreen report = show(menu, dialog, R.id.show);
        // The one-employee form moves number and name into the header. Its rows drop those columns
        // and end with the user who recorded the absence.
        assertEquals(Arrays.asList("21", "Samy Raouf Hanna"), Arrays.asList(text(report, R.id.employee_number_text), text(report, R.id.employee_name_text)));
        list = report.findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("2", "2025-04-17", "120", "200", "Whole day absence", "admin"), row(list, 1));
    }

    @Test
    public void vacationBalanceOfTheBranchAndOfOneEmployee() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.attendance, R.id.vacation_balance);
        choose(dialog, R.id.searchable_branch_name, ALEXANDRIA);
        // Vacation balance has its own show button, and no period is chosen.
        ReportsScreen report = show(menu, dialog, R.id.vacation_balance_show);
        assertEquals(ALEXANDRIA, text(report, R.id.branch_name_text));
        RecyclerView list = report.findViewById(R.id.recycler_view);
        // 21 regular and 6 casual days a year, less those taken
        assertEquals(5, list.getAdapter().getItemCount());
        // 10 of 21 regular and 5 of 6 casual days are left, so 11 and 1 were taken.
        assertEquals(Arrays.asList("1", "19", "Walid Maher Eissa", "10", "5"), row(list, 0));
        assertEquals(Arrays.asList("4", "22", "Amal Galal Kassem", "14", "4"), row(list, 3));

        click(dialog.findViewById(R.id.with_employee_vacation_balance));
        choose(dialog, R.id.searchable_employee_name, "Samy Raouf Hanna");
        report = show(menu, dialog, R.id.vacation_balance_show);
        // One employee's balance fills single text fields instead of rows: 9 regular and 5 casual
        // days, 03:10 of lateness, 10 extra hours and 1 extra day.
        assertEquals(Arrays.asList("21", "Samy Raouf Hanna", "9", "5", "03:10", "10", "1"), Arrays.asList(
                text(report, R.id.employee_number), text(report, R.id.employee_name), text(report, R.id.regular_vacation),
                text(report, R.id.casual_vacation), text(report, R.id.hours_delay), text(report, R.id.extra_hours),
                text(report, R.id.extra_days)));
    }

    @Test
    public void delayMovementTotalAndWithOneEmployee() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.attendance, R.id.delay_movements);
        // The detailed radio is hidden, leaving the total and one-employee forms. INVISIBLE still
        // keeps its space in the layout.
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.detailed).getVisibility());
        choose(dialog, R.id.searchable_branch_name, ALEXANDRIA);
        choose(dialog, R.id.searchable_period, "All periods");
        RecyclerView list = show(menu, dialog, R.id.show).findViewById(R.id.recycler_view);
        // times late, total lateness after the shift's start, total deducted
        assertEquals(5, list.getAdapter().getItemCount());
        // Late twice for 80 minutes in all, printed as 01:20, with 41.67 deducted.
        assertEquals(Arrays.asList("1", "19", "Walid Maher Eissa", "2", "01:20", "41.67"), row(list, 0));
        assertEquals(Arrays.asList("4", "22", "Amal Galal Kassem", "2", "00:40", "21.52"), row(list, 3));
        assertEquals(Arrays.asList("5", "23", "Fady Nabil Tadros", "4", "01:25", "56.09"), row(list, 4));

        click(dialog.findViewById(R.id.with_employee));
        choose(dialog, R.id.searchable_employee_name, "Fady Nabil Tadros");
        // The one-employee run uses a date range. April to August holds two of this employee's
        // four delays.
        pickDate(dialog, R.id.from, 2025, 4, 1);
        pickDate(dialog, R.id.to, 2025, 8, 31);
        ReportsScreen report = show(menu, dialog, R.id.show);
        assertEquals("Fady Nabil Tadros", text(report, R.id.employee_name_text));
        list = report.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("2", "2025-08-11", "220", "29.69", "Repeated lateness", "admin"), row(list, 1));
    }

    @Test
    public void trafficLinesDetailedTotalAndWithOneEmployee() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.attendance, R.id.traffic_lines);
        // No branch is chosen; the rows list head-office employees for the first quarter.
        pickDate(dialog, R.id.from, 2025, 1, 1);
        pickDate(dialog, R.id.to, 2025, 3, 31);
        RecyclerView list = show(menu, dialog, R.id.show).findViewById(R.id.recycler_view);
        // Eleven visits in the quarter, which the total form sums per employee as visits,
        // customers and cost.
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("1", "2025-01-16", "1", "Ahmed Mohamed Ali", "Delivery", "2025-01-16", "1", "200",
                "10th of Ramadan City", "Customers: 1"), row(list, 0));
        assertEquals(Arrays.asList("6", "2025-02-05", "6", "Hossam Eldin Nabil", "Delivery", "2025-02-06", "2", "250",
                "10th of Ramadan City", "Customers: 2"), row(list, 5));

        click(dialog.findViewById(R.id.total));
        list = show(menu, dialog, R.id.show).findViewById(R.id.recycler_view);
        // visits, customers, cost per employee
        assertEquals(5, list.getAdapter().getItemCount());
        // Employee 1 made 2 visits with 4 customers for 500; the first detailed row shows 200 of
        // it.
        assertEquals(Arrays.asList("1", "1", "Ahmed Mohamed Ali", "2", "4", "500"), row(list, 0));
        assertEquals(Arrays.asList("3", "8", "Mostafa Kamal Nasr", "5", "19", "1550"), row(list, 2));

        click(dialog.findViewById(R.id.with_employee));
        choose(dialog, R.id.searchable_employee_name, "Mostafa Kamal Nasr");
        ReportsScreen report = show(menu, dialog, R.id.show);
        assertEquals(Arrays.asList("8", "Mostafa Kamal Nasr"), Arrays.asList(text(report, R.id.employee_number_text), text(report, R.id.employee_name_text)));
        list = report.findViewById(R.id.recycler_view);
        // Five rows, matching the 5 visits of employee 8 in the total form.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("5", "11", "2025-03-24", "Delivery", "Cairo", "200", "2", "Cairo - Nasr City", "Customers: 5"), row(list, 4));
    }

    @Test
    public void pagesArriveUntilOneHoldsFewerThan15Rows() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.attendance, R.id.absence_movements);
        choose(dialog, R.id.searchable_period, "All periods");
        // This list is handed to show. By the assertion below, it ends with one pair for each page
        // after the first.
        List<List<Integer>> inserted = new ArrayList<>();
        ReportsScreen report = show(menu, dialog, R.id.show, inserted);
        RecyclerView list = report.findViewById(R.id.recycler_view);
        // 38 absences at the head office: pages of 15, 15 and 8
        await(() -> list.getAdapter().getItemCount() == 38 && report.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        // Each pair reads as start and count: the second page goes in at 15 with 15 rows, the
        // third at 30 with 8. 30 + 8 = 38, and the short page of 8 is the last.
        assertEquals(Arrays.asList(Arrays.asList(15, 15), Arrays.asList(30, 8)), inserted);
        // Row 15 is the first row of the second page, serial 16.
        assertEquals(Arrays.asList("16", "2025-06-12", "155", "Nadia Hussein Morad", "283.33", "Sick note not accepted"), row(list, 15));
        assertEquals(Arrays.asList("38", "2025-12-28", "344", "Rania Magdy Helmy", "233.33", "Absent without leave"), row(list, 37));
        idle();
        // After idle() the loaded text appears, read from the string resource.
        assertEquals(report.getString(R.string.data_loaded), snackbar(report.getWindow().getDecorView()));
    }

    @Test
    public void withEmployeeLeftEmptyAsksToChooseFirst() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.attendance, R.id.absence_movements);
        click(dialog.findViewById(R.id.with_employee));
        // An empty employee choice with with_employee on: show only toasts choose_first and starts
        // no activity.
        choose(dialog, R.id.searchable_employee_name, "");
        click(dialog.findViewById(R.id.show));
        assertEquals(menu.getString(R.string.choose_first), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void noDataGivesItsMessageAndNoReport() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.attendance, R.id.summary);
        // With Suez and All periods, the dialog itself reports no_data and the report screen is
        // never started.
        choose(dialog, R.id.searchable_branch_name, SUEZ);
        choose(dialog, R.id.searchable_period, "All periods");
        click(dialog.findViewById(R.id.total_employees_items_production_retired_reserved_show));
        await(() -> snackbar(dialog.getWindow().getDecorView()) != null);
        assertEquals(menu.getString(R.string.no_data), snackbar(dialog.getWindow().getDecorView()));
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void failedCallsOfferRetry() throws Exception {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.attendance, R.id.absence_movements);
        choose(dialog, R.id.searchable_period, "All periods");
        // stopped tracks whether the service is down, so the finally block restarts it if an
        // assertion fails while it is stopped.
        boolean stopped = false;
        try {
            // the dialog's lists: the failed message with Retry, which loads them again
            service.stop();
            stopped = true;
            // Clicking this title makes the dialog load its lists while the service is down.
            click(dialog.findViewById(R.id.incentive_additional_extra_attention_absence_traffic_title));
            await(() -> snackbar(dialog.getWindow().getDecorView()) != null);
            assertEquals(Arrays.asList(menu.getString(R.string.failed), menu.getString(R.string.retry)),
                    Arrays.asList(snackbar(dialog.getWindow().getDecorView()), snackbarAction(dialog.getWindow().getDecorView())));
            startService();
            stopped = false;
            click(dialog.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_action));
            // Waits until the lists are loaded again and show is enabled before going on.
            await(() -> loaded(dialog) && dialog.findViewById(R.id.show).isEnabled());

            // a later page of the report: the connection message with Retry, which asks for that page again
            click(dialog.findViewById(R.id.show));
            // The intent is taken from the recorded start. The service stops before the screen is
            // built, so its page request fails.
            await(() -> shadowOf(menu).peekNextStartedActivity() != null);
            service.stop();
            stopped = true;
            ReportsScreen report = Robolectric.buildActivity(ReportsScreen.class, shadowOf(menu).getNextStartedActivity()).setup().get();
            await(() -> snackbar(report.getWindow().getDecorView()) != null);
            // The report screen uses please_check_connection, not the dialog's failed text, with
            // the same Retry action.
            assertEquals(Arrays.asList(report.getString(R.string.please_check_connection), report.getString(R.string.retry)),
                    Arrays.asList(snackbar(report.getWindow().getDecorView()), snackbarAction(report.getWindow().getDecorView())));
            startService();
            stopped = false;
            click(report.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_action));
            RecyclerView list = report.findViewById(R.id.recycler_view);
            // All 38 rows arrive after Retry, so the failed page was fetched again.
            await(() -> list.getAdapter().getItemCount() == 38);
        } finally {
            if (stopped) {
                startService();
            }
        }
    }
}
