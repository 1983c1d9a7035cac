/*
 * Robolectric tests open the incentives and sanctions dialogs from the signed-in main menu and
 * check the report screens they start. Each test opens one dialog item on a branch over all
 * periods through dialog(). It then presses a report-type button and Show through report(), and
 * waits in list() until the report's RecyclerView holds an exact row count before reading a row.
 * One dialog object is reused across reports within a test, so a type, employee, item or date
 * range set earlier stays in effect for later reports. Other tests cover paging, empty selections,
 * empty results and a stopped service with Retry.
 */
package com.dorrora.dorrora_hr.reports_dialog;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.dorrora.dorrora_hr.AppTest;
import com.dorrora.dorrora_hr.R;
import com.dorrora.dorrora_hr.super_screen.ReportsScreen;
import com.dorrora.dorrora_hr.super_screen.SuperAppScreen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Incentives & sanctions: incentive, instant reward and discount movements, additional days and hours. */
public class Incentives_Sanctions_DialogsTest extends AppTest {
    /**
     * These names must match the branch spinner entries exactly, and HEAD_OFFICE is also what the
     * report header shows as the branch.
     */
    static final String HEAD_OFFICE = "المركز الرئيسي", ALEXANDRIA = "فرع الإسكندرية";

    @Test
    public void incentiveMovementListsAndTotalsTheBranchIncentives() {
        SuperAppScreen menu = signedInMenu();
        Dialog dialog = dialog(menu, R.id.incentive, HEAD_OFFICE);
        ReportsScreen screen = report(menu, dialog, R.id.incentive_payout_discount_total_advance_total_item_type);
        // Row index 1 of the 2-row per-item-type total; row() gives the cell texts of one list
        // position as strings.
        assertEquals(asList("2", "Discipline Incentive", "19", "3350"), row(list(screen, 2), 1));
        screen = report(menu, dialog, R.id.incentive_payout_discount_total_by_staff_advance);
        // Switching the type on the same dialog keeps the branch and period, so this per-employee
        // total covers the same head-office data in 14 rows.
        assertEquals(asList("1", "Ahmed Mohamed Ali", "16", "4250"), row(list(screen, 14), 0));

        // The with-employee type is selected before its employee spinner is set, and report() then
        // presses the same button again before Show.
        click(dialog.findViewById(R.id.incentive_payout_discount_with_an_employee_advance));
        choose(dialog, R.id.searchable_employee_name, "Ahmed Mohamed Ali");
        screen = report(menu, dialog, R.id.incentive_payout_discount_with_an_employee_advance);
        assertEquals(asList("1", "Ahmed Mohamed Ali"), asList(text(screen, R.id.code_text), text(screen, R.id.name_text)));
        // Index 15 is the last of 16 rows, so its serial reads "16".
        assertEquals(asList("16", "2025-11-25", "114", "Discipline Incentive", "150", "Target achieved"), row(list(screen, 16), 15));

        click(dialog.findViewById(R.id.incentive_payout_discount_with_item_type_advance));
        choose(dialog, R.id.searchable_with_item_type, "Discipline Incentive");
        screen = report(menu, dialog, R.id.incentive_payout_discount_with_item_type_advance);
        // In the with-item variant the header's code and name hold the item's code and name, and
        // the statement heading reads "Employee Name" because the rows name employees.
        assertEquals(asList("102", "Discipline Incentive", "Employee Name"), asList(text(screen, R.id.code_text),
                text(screen, R.id.name_text), text(screen, R.id.statement)));
        assertEquals(asList("1", "2025-01-21", "11", "Mona Ahmed Fouad", "150", "Target achieved"), row(list(screen, 19), 0));

        // pickDate takes a 1-based month: 2025, 3, 1 appears as "2025-03-01" in the header below,
        // and both ends stay set for later reports on this dialog.
        pickDate(dialog, R.id.from, 2025, 3, 1);
        pickDate(dialog, R.id.to, 2025, 3, 31);
        screen = report(menu, dialog, R.id.incentive_payout_discount_total_advance_employee_general);
        assertEquals("General Incentive Movement", text(screen, R.id.incentive_movement_title));
        assertEquals(asList("2025-03-01", "2025-03-31", HEAD_OFFICE), asList(text(screen, R.id.from_period_text),
                text(screen, R.id.to_period_text), text(screen, R.id.branch_name_text)));
        // March 2025 at the head office gives 2 rows: serial, date, employee code, name, item,
        // amount and note.
        assertEquals(asList("1", "2025-03-03", "31", "Heba Samir Ezzat", "Discipline Incentive", "200", "Monthly incentive"), row(list(screen, 2), 0));
    }

    @Test
    public void instantRewardsMovementTotalsPerEmployeeAndListsOneItem() {
        SuperAppScreen menu = signedInMenu();
        Dialog dialog = dialog(menu, R.id.instant, ALEXANDRIA);
        ReportsScreen screen = report(menu, dialog, R.id.incentive_payout_discount_total_by_staff_advance);
        assertEquals("Total Instant Rewards by Employee", text(screen, R.id.incentive_movement_title));
        // Index 3 is the 4th of 5 employees, so its serial is "4".
        assertEquals(asList("4", "Amal Galal Kassem", "3", "1000"), row(list(screen, 5), 3));

        click(dialog.findViewById(R.id.incentive_payout_discount_with_item_type_advance));
        choose(dialog, R.id.searchable_with_item_type, "Excellence Reward");
        screen = report(menu, dialog, R.id.incentive_payout_discount_with_item_type_advance);
        assertEquals(asList("7", "2025-11-05", "109", "Samy Raouf Hanna", "300", "Appreciation"), row(list(screen, 7), 6));
    }

    @Test
    public void discountMovementListsOneEmployeeAndTotalsPerItemType() {
        SuperAppScreen menu = signedInMenu();
        Dialog dialog = dialog(menu, R.id.discount, HEAD_OFFICE);
        // The item spinner ends with an empty entry; choosing "" selects it, and the
        // empty-selection test relies on that.
        assertEquals(asList("Administrative Penalty", "Damages Deduction", "Regulation Breach Deduction", ""), items(dialog, R.id.searchable_with_item_type));
        click(dialog.findViewById(R.id.incentive_payout_discount_with_an_employee_advance));
        choose(dialog, R.id.searchable_employee_name, "Mahmoud Hassan Ibrahim");
        ReportsScreen screen = report(menu, dialog, R.id.incentive_payout_discount_with_an_employee_advance);
        assertEquals("Discount Movement for an Employee", text(screen, R.id.incentive_movement_title));
        assertEquals(asList("1", "2025-01-02", "1", "Administrative Penalty", "250", "Penalty by decision"), row(list(screen, 16), 0));

        // The employee chosen above does not narrow this total: the per-item-type report still
        // lists 3 items.
        screen = report(menu, dialog, R.id.incentive_payout_discount_total_advance_total_item_type);
        assertEquals(asList("1", "Administrative Penalty", "14", "3700"), row(list(screen, 3), 0));
    }

    @Test
    public void additionalDaysMovementDetailedTotalAndOneEmployee() {
        SuperAppScreen menu = signedInMenu();
        Dialog dialog = dialog(menu, R.id.additional, HEAD_OFFICE);
        // The additional-days item uses its own type buttons (detailed, total, with_employee) and
        // its own title view instead of the incentive ids.
        ReportsScreen screen = report(menu, dialog, R.id.detailed);
        assertEquals("Detailed Additional Days Movement", text(screen, R.id.additionl_day_hour_title));
        // The amount is the day value times the days: 216.67 × 2 = 433.34.
        assertEquals(asList("1", "2025-01-14", "1", "Yasmine Adel Roshdy", "216.67", "2", "433.34", "Worked on a day off"), row(list(screen, 32), 0));
        screen = report(menu, dialog, R.id.total);
        // The last column is 21 × 216.67 = 4550.07, the day value over this employee's 21 days.
        assertEquals(asList("5", "16", "Yasmine Adel Roshdy", "7", "21", "4550.07"), row(list(screen, 10), 4));

        click(dialog.findViewById(R.id.with_employee));
        choose(dialog, R.id.searchable_employee_name, "Yasmine Adel Roshdy");
        screen = report(menu, dialog, R.id.with_employee);
        assertEquals(asList("7", "Yasmine Adel Roshdy"), asList(text(screen, R.id.code_text), text(screen, R.id.name_text)));
        // Rows for a single employee leave out the name columns; 216.67 × 1 = 216.67.
        assertEquals(asList("2", "2025-01-29", "2", "216.67", "1", "216.67", "Worked on a day off"), row(list(screen, 16), 1));
    }

    @Test
    public void additionalHoursMovementTotalAndOneEmployee() {
        SuperAppScreen menu = signedInMenu();
        Dialog dialog = dialog(menu, R.id.hour, ALEXANDRIA);
        // The hours dialog shares the total and with_employee buttons and the title view of the
        // additional-days dialog.
        ReportsScreen screen = report(menu, dialog, R.id.total);
        assertEquals("Total Additional Hours Movement", text(screen, R.id.additionl_day_hour_title));
        assertEquals(asList("1", "3", "Samy Raouf Hanna", "21", "10", "375"), row(list(screen, 3), 0));

        click(dialog.findViewById(R.id.with_employee));
        choose(dialog, R.id.searchable_employee_name, "Fady Nabil Tadros");
        screen = report(menu, dialog, R.id.with_employee);
        // Rate times hours: 59.38 × 2 = 118.76.
        assertEquals(asList("1", "2025-02-13", "6", "59.38", "2", "118.76", "Overtime hours"), row(list(screen, 1), 0));
    }

    @Test
    public void longReportsPageInUntilAShortPageAndEndWithDataLoaded() {
        SuperAppScreen menu = signedInMenu();
        Dialog dialog = dialog(menu, R.id.incentive, HEAD_OFFICE);
        // The general type with no dates picked covers the whole year at the head office, which is
        // enough rows to need several pages.
        click(dialog.findViewById(R.id.incentive_payout_discount_total_advance_employee_general));
        List<List<Integer>> inserted = new ArrayList<>();
        // This show() overload fills inserted with the position and count of each page added after
        // the first load, as the expected value below shows.
        ReportsScreen screen = show(menu, dialog, R.id.show, inserted);
        RecyclerView list = list(screen, 40);
        // A first page of 15, a page inserted at 15 with 15 rows, then one at 30 with only 10;
        // because 10 < 15, paging stops at 40 rows.
        assertEquals(asList(asList(15, 15), asList(30, 10)), inserted);
        // Index 39, the last row loaded, holds the year's last date.
        assertEquals("2025-12-31", row(list, 39).get(1));
        // The snackbar is read only after idling, once the short final page has been handled.
        idle();
        assertEquals("All data has been loaded", snackbar(screen.getWindow().getDecorView()));
    }

    @Test
    public void withEmployeeOrItemLeftEmptyAsksForItAndNoRowsShowNoData() {
        SuperAppScreen menu = signedInMenu();
        Dialog dialog = dialog(menu, R.id.incentive, HEAD_OFFICE);
        click(dialog.findViewById(R.id.incentive_payout_discount_with_an_employee_advance));
        // Choosing "" picks the spinner's empty entry, so the variant has no employee.
        choose(dialog, R.id.searchable_employee_name, "");
        refused(menu, dialog, "Please choose an employee first");
        click(dialog.findViewById(R.id.incentive_payout_discount_with_item_type_advance));
        choose(dialog, R.id.searchable_with_item_type, "");
        // The with-item variant needs its own item; clearing the employee above does not affect
        // this refusal.
        refused(menu, dialog, "Please choose an item first");

        click(dialog.findViewById(R.id.incentive_payout_discount_with_an_employee_advance));
        // This employee has additional days but no incentive movements, so the report comes back
        // empty.
        choose(dialog, R.id.searchable_employee_name, "Yasmine Adel Roshdy");
        click(dialog.findViewById(R.id.show));
        // An empty result is shown on the dialog itself, and no report screen opens.
        await(() -> snackbar(dialog.getWindow().getDecorView()) != null);
        assertEquals("No data to show", snackbar(dialog.getWindow().getDecorView()));
        assertNull(shadowOf(menu).getNextStartedActivity());
        // Closes this dialog and steps back before the hours dialog is opened from the same menu.
        dialog.dismiss();
        menu.onBackPressed();

        Dialog hours = dialog(menu, R.id.hour, HEAD_OFFICE);
        click(hours.findViewById(R.id.with_employee));
        choose(hours, R.id.searchable_employee_name, "");
        // The hours dialog's with_employee variant refuses with the same toast as the incentive
        // one.
        refused(menu, hours, "Please choose an employee first");
    }

    @Test
    public void failedCallsOfferRetry() throws Exception {
        SuperAppScreen menu = signedInMenu();
        Dialog dialog = dialog(menu, R.id.additional, HEAD_OFFICE);
        // Stopping the service before Show makes the dialog's own request fail.
        service.stop();
        click(dialog.findViewById(R.id.show));
        View root = dialog.getWindow().getDecorView();
        await(() -> snackbar(root) != null);
        assertEquals(asList("Connection failed, please try again", "Retry"), asList(snackbar(root), snackbarAction(root)));
        startService();
        click(root.findViewById(android.support.design.R.id.snackbar_action));
        // Show is awaited until it is enabled again because the next step clicks it.
        await(() -> loaded(dialog) && dialog.findViewById(R.id.show).isEnabled());

        // a page after the first fails: Retry asks for the same page again
        click(dialog.findViewById(R.id.show));
        // peek leaves the intent queued, so getNextStartedActivity can take it on the next line.
        await(() -> shadowOf(menu).peekNextStartedActivity() != null);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        // The service stops after the dialog has launched the report but before the screen is
        // built from that intent, so the screen's own request is the one that fails.
        service.stop();
        ReportsScreen screen = Robolectric.buildActivity(ReportsScreen.class, intent).setup().get();
        View report = screen.getWindow().getDecorView();
        await(() -> snackbar(report) != null);
        assertEquals(asList("Connection failed, please try again", "Retry"), asList(snackbar(report), snackbarAction(report)));
        startService();
        click(report.findViewById(android.support.design.R.id.snackbar_action));
        // After Retry all 32 rows load, and the last row holds the year's last date.
        assertEquals("2025-12-31", row(list(screen, 32), 31).get(1));
    }

    /**
     * Each test signs in with English, so the titles, toasts and snackbars asserted are the
     * English texts.
     */
    private static SuperAppScreen signedInMenu() {
        signedIn("en");
        return mainMenu();
    }

    /** An item of the incentives & sanctions page: its dialog on a branch, over all periods. */
    private static Dialog dialog(SuperAppScreen menu, int item, String branch) {
        // Every report in a test starts from the chosen branch and "All periods" unless dates are
        // picked later.
        Dialog dialog = openDialog(menu, R.id.bonus, item);
        choose(dialog, R.id.searchable_branch_name, branch);
        choose(dialog, R.id.searchable_period, "All periods");
        return dialog;
    }

    /** Presses a report type button, then show. */
    private static ReportsScreen report(SuperAppScreen menu, Dialog dialog, int type) {
        click(dialog.findViewById(type));
        return show(menu, dialog, R.id.show);
    }

    /** The report's list, once it holds rows rows. */
    private static RecyclerView list(ReportsScreen screen, int rows) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The test waits for the exact count rather than any rows, because pages arrive
        // separately.
        await(() -> list.getAdapter().getItemCount() == rows);
        idle();
        // After idling the count is asserted again, so a page arriving later fails the test
        // instead of leaving it to read a partial list.
        assertEquals(rows, list.getAdapter().getItemCount());
        return list;
    }

    /**
     * Collects every spinner entry as text, including the empty trailing one.
     */
    private static List<String> items(Dialog dialog, int spinner) {
        Spinner view = dialog.findViewById(spinner);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < view.getCount(); i++) {
            items.add(String.valueOf(view.getItemAtPosition(i)));
        }
        return items;
    }

    /** Show gives the toast and starts no report. */
    private static void refused(SuperAppScreen menu, Dialog dialog, String toast) {
        // Clearing toasts first keeps an earlier toast from satisfying the check.
        ShadowToast.reset();
        click(dialog.findViewById(R.id.show));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity consumes the queued intent, so null here means Show started no
        // activity.
        assertNull(shadowOf(menu).getNextStartedActivity());
    }
}
