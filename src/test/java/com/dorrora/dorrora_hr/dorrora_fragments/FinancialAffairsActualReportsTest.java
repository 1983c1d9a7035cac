/*
 * Tests of the financial-affairs reports: advance balances and installments, custody balances and
 * custody movement, and the advances movement report in its several types. Each test opens an item
 * from the menu, fills the dialog and checks the report's headers, counts and cells. Reports of
 * one short page are checked straight after show, while advances scrolls the list until a snackbar
 * appears and requires it to be the loaded message. covenantOfSaraLoaded holds the full check of
 * one employee's 24 custody transactions, so the paging test and the retry test prove the same end
 * state. Running balances are checked where page two begins, to show they carry over from page
 * one.
 */
package com.dorrora.dorrora_hr.dorrora_fragments;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dorrora.dorrora_hr.AppTest;
import com.dorrora.dorrora_hr.R;
import com.dorrora.dorrora_hr.super_screen.ReportsScreen;
import com.dorrora.dorrora_hr.super_screen.SuperAppScreen;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FinancialAffairsActualReportsTest extends AppTest {
    static final String HEAD_OFFICE = "المركز الرئيسي";

    @Test
    public void employeeAdvancesBalanceShowsWhatEachEmployeeOfTheBranchStillOwes() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.financial_affairs, R.id.employee_advances_balance);
        choose(dialog, R.id.searchable_branch_name, HEAD_OFFICE);
        // The count is checked straight after show, without the waits used for multi-page reports.
        ReportsScreen report = show(menu, dialog, R.id.financial_common_show);
        assertEquals(HEAD_OFFICE, text(report, R.id.branch_name_text));
        RecyclerView list = report.findViewById(R.id.recycler_view);
        // 14 of the 18 owe something; Khaled's advance on the salary was not deducted, half of one of Rania's installments was
        assertEquals(14, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("1", "1", "Ahmed Mohamed Ali", "Manager", "3000"), row(list, 0));
        assertEquals(Arrays.asList("4", "4", "Khaled Saeed Mansour", "Production Worker", "1100"), row(list, 3));
        // Serial and employee number differ from this row on: serial 9 is employee 13.
        assertEquals(Arrays.asList("9", "13", "Rania Magdy Helmy", "Sales Representative", "300"), row(list, 8));
    }

    @Test
    public void advancesInInstallmentsTotalTheInstallmentsPaidAndRemaining() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        // No branch is chosen in this dialog, so the report uses whatever branch the dialog starts
        // with.
        Dialog dialog = openDialog(menu, R.id.financial_affairs, R.id.advances_balances_installments);
        ReportsScreen report = show(menu, dialog, R.id.financial_common_show);
        RecyclerView list = report.findViewById(R.id.recycler_view);
        // Khaled's only debt is an advance in one installment
        assertEquals(13, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("1", "1", "Ahmed Mohamed Ali", "12000", "9000", "2026-02-28", "3000"), row(list, 0));
        assertEquals(Arrays.asList("4", "5", "Mona Ahmed Fouad", "3000", "0", "2025-08-31", "3000"), row(list, 3));
    }

    @Test
    public void covenantBalancesShowDebitCreditAndBalanceOfEmployeesHoldingCustody() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.financial_affairs, R.id.employee_crown_balance);
        // Opening the item selects its text on the menu and sets it to the crown balances string.
        assertTrue(menu.findViewById(R.id.employee_crown_balance_text).isSelected());
        assertEquals(menu.getString(R.string.crown_balances_with_employees), text(menu, R.id.employee_crown_balance_text));
        ReportsScreen report = show(menu, dialog, R.id.financial_common_show);
        RecyclerView list = report.findViewById(R.id.recycler_view);
        // Khaled, Karim and Laila gave back all they held
        assertEquals(5, list.getAdapter().getItemCount());
        // A balance where credit exceeds debit is shown in brackets: 48000 - 47150 = 850, shown as
        // [850]; the next row gives 6500 - 1750 = 4750.
        assertEquals(Arrays.asList("2", "3", "Sara Abdullah Youssef", "Sales Representative", "47150", "48000", "[850]"), row(list, 1));
        assertEquals(Arrays.asList("3", "8", "Mostafa Kamal Nasr", "Sales Representative", "1750", "6500", "[4750]"), row(list, 2));
    }

    @Test
    public void advancesMovementGeneralTotalsWithEmployeeAndWithItemType() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.financial_affairs, R.id.employee_advances_movement);
        pickDate(dialog, R.id.from, 2025, 1, 1);
        pickDate(dialog, R.id.to, 2025, 3, 31);
        // The same dialog, with its January-to-March dates, serves each report type in turn;
        // advances presses the type and then show.
        RecyclerView list = advances(menu, dialog, R.id.incentive_payout_discount_total_advance_employee_general, 9).findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("1", "2025-01-08", "1", "Mahmoud Hassan Ibrahim", "Marriage Advance", "12000", "Son's wedding"), row(list, 0));
        assertEquals(Arrays.asList("9", "2025-03-25", "10", "Dina Ramy Fahmy", "Salary Advance", "1200", "Advance on the March salary"), row(list, 8));

        list = advances(menu, dialog, R.id.incentive_payout_discount_total_advance_total_item_type, 4).findViewById(R.id.recycler_view);
        // Item-type totals give the count of advances and their sum for each type.
        assertEquals(Arrays.asList("1", "Personal Advance", "3", "18000"), row(list, 0));
        assertEquals(Arrays.asList("4", "Salary Advance", "3", "3700"), row(list, 3));

        list = advances(menu, dialog, R.id.incentive_payout_discount_total_by_staff_advance, 9).findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("1", "Mahmoud Hassan Ibrahim", "1", "12000"), row(list, 0));

        choose(dialog, R.id.searchable_period, "All periods");
        // The with-employee type is pressed before the employee is chosen, and advances presses it
        // again before show.
        click(dialog.findViewById(R.id.incentive_payout_discount_with_an_employee_advance));
        choose(dialog, R.id.searchable_employee_name, "Mahmoud Hassan Ibrahim");
        ReportsScreen report = advances(menu, dialog, R.id.incentive_payout_discount_with_an_employee_advance, 2);
        assertEquals("Mahmoud Hassan Ibrahim", text(report, R.id.employee_name_text));
        list = report.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("2", "2025-08-05", "22", "Salary Advance", "1500", "Advance on the August salary"), row(list, 1));

        click(dialog.findViewById(R.id.incentive_payout_discount_with_item_type_advance));
        choose(dialog, R.id.searchable_with_item_type, "Medical Advance");
        report = advances(menu, dialog, R.id.incentive_payout_discount_with_item_type_advance, 4);
        // In the item-type report the name header holds the item type and code_text holds its
        // code.
        assertEquals("Medical Advance", text(report, R.id.employee_name_text));
        assertEquals("403", text(report, R.id.code_text));
        list = report.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("4", "2025-07-14", "21", "Medical Advance", "2000", "Mother's treatment"), row(list, 3));
    }

    /** Presses a report type button of the advances movement dialog, then show: the report, all its rows loaded. */
    private static ReportsScreen advances(SuperAppScreen menu, Dialog dialog, int type, int rows) {
        click(dialog.findViewById(type));
        ReportsScreen report = show(menu, dialog, R.id.show);
        RecyclerView list = report.findViewById(R.id.recycler_view);
        // the next page is asked for as the user scrolls down
        await(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return snackbar(report.getWindow().getDecorView()) != null;
        });
        // The first snackbar must be the loaded message, so a failure message at that point fails
        // the test.
        assertEquals(report.getString(R.string.data_loaded), snackbar(report.getWindow().getDecorView()));
        assertEquals(rows, list.getAdapter().getItemCount());
        return report;
    }

    @Test
    public void remainingInstallmentsOfTheEmployeeTypedAndTheirTotal() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.financial_affairs, R.id.remaining_premiums_employee);
        ((EditText) dialog.findViewById(R.id.code_text)).setText("14");
        // idle lets the dialog take in the typed code before show is pressed.
        idle();
        ReportsScreen report = show(menu, dialog, R.id.manufacturing_prices_remaining_advance_show);
        assertEquals("Youssef Ashraf Gamal", text(report, R.id.employee_name_text));
        assertEquals("14", text(report, R.id.employee_number_text));
        assertEquals("8000", text(report, R.id.total_receivable));
        RecyclerView list = report.findViewById(R.id.recycler_view);
        // the September installment that was not deducted, then those due in 2026; the advance is named once
        assertEquals(8, list.getAdapter().getItemCount());
        // Only the first row of an advance carries the advance's own cells (name, date,
        // installment count); its later installments, as in row 1, start at the installment
        // number.
        assertEquals(Arrays.asList("Wedding", "2025-04-16", "12", "1", "2025-09-30", "1000", "Marriage Advance", "0", "1000"), row(list, 0));
        assertEquals(Arrays.asList("2", "2026-01-31", "1000", "Marriage Advance", "0", "1000"), row(list, 1));
    }

    @Test
    public void covenantMovementCarriesThePreviousBalanceIntoTheRunningBalance() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.financial_affairs, R.id.employee_convenant);
        choose(dialog, R.id.searchable_employee_name, "Sara Abdullah Youssef");
        pickDate(dialog, R.id.from, 2025, 4, 1);
        pickDate(dialog, R.id.to, 2025, 6, 30);
        ReportsScreen report = show(menu, dialog, R.id.common_show);
        assertEquals("3", text(report, R.id.employee_code_text));
        assertEquals("Sara Abdullah Youssef", text(report, R.id.employee_name_text));
        assertEquals("2025-04-01", text(report, R.id.from_period_text));
        assertEquals("18450", text(report, R.id.previous_balance_text));
        assertEquals("18600", text(report, R.id.current_balance_text));
        RecyclerView list = report.findViewById(R.id.recycler_view);
        assertEquals(7, list.getAdapter().getItemCount());
        // The previous balance carries into the first row: 18450 + 3000 - 0 = 21450.
        assertEquals(Arrays.asList("1", "16", "2025-04-05", "Custody handed", "3000", "0", "21450", "Cash custody for sales expenses"), row(list, 0));
        // Returning 600 brings the balance back to 18450, and the last row must reach the current
        // balance of 18600.
        assertEquals(Arrays.asList("3", "19", "2025-04-28", "Custody returned", "0", "600", "18450", "Cash custody for sales expenses"), row(list, 2));
    }

    @Test
    public void reportsPastFifteenRowsPageInOnceWithTheRunningBalanceAcrossPages() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.financial_affairs, R.id.employee_advances_movement);
        choose(dialog, R.id.searchable_period, "All periods");
        RecyclerView list = advances(menu, dialog, R.id.incentive_payout_discount_total_advance_employee_general, 26).findViewById(R.id.recycler_view);
        // The third cell is each row's number; 26 distinct values across both pages show that no
        // row was loaded twice.
        Set<String> numbers = new HashSet<>();
        for (int i = 0; i < 26; i++) {
            numbers.add(row(list, i).get(2));
        }
        assertEquals(26, numbers.size());
        // The dialog is dismissed and the menu sent back before the custody dialog is opened.
        dialog.dismiss();
        menu.onBackPressed();
        idle();

        dialog = openDialog(menu, R.id.financial_affairs, R.id.employee_convenant);
        choose(dialog, R.id.searchable_employee_name, "Sara Abdullah Youssef");
        choose(dialog, R.id.searchable_period, "All periods");
        List<List<Integer>> inserted = new ArrayList<>();
        ReportsScreen report = show(menu, dialog, R.id.common_show, inserted);
        covenantOfSaraLoaded(report);
        // One recorded insertion of (15, 9) matches the second page's 9 rows added at position 15
        // in a single step, for 15 + 9 = 24 rows.
        assertEquals(Arrays.asList(Arrays.asList(15, 9)), inserted);
    }

    /** Sara's 24 custody transactions of the year, page 2 carrying on the balance page 1 ended with. */
    private static void covenantOfSaraLoaded(ReportsScreen report) {
        RecyclerView list = report.findViewById(R.id.recycler_view);
        // Waiting for 24 rows covers both pages, 15 and 9.
        await(() -> list.getAdapter().getItemCount() == 24);
        assertEquals("0", text(report, R.id.previous_balance_text));
        assertEquals("850", text(report, R.id.current_balance_text));
        // Index 14 ends page one at 21600, and index 15 opens page two with 21600 + 0 - 2800 =
        // 18800, so the balance carries across pages.
        assertEquals("21600", row(list, 14).get(6));
        assertEquals(Arrays.asList("16", "31", "2025-07-27", "Custody settled with receipts", "0", "2800", "18800", "Cash custody for sales expenses"), row(list, 15));
        // Over all periods the previous balance is 0, and the last row's 850 equals the current
        // balance.
        assertEquals("850", row(list, 23).get(6));
        // The loaded message confirms that nothing is left to fetch after the 24 rows.
        await(() -> report.getString(R.string.data_loaded).equals(snackbar(report.getWindow().getDecorView())));
    }

    @Test
    public void noDataGivesTheNoDataMessageAndNoReport() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.financial_affairs, R.id.employee_advances_balance);
        // A branch for which the advances balance report returns no rows.
        choose(dialog, R.id.searchable_branch_name, "فرع السويس");
        assertNoData(menu, dialog, R.id.financial_common_show);
        dialog.dismiss();
        menu.onBackPressed();
        idle();

        // Khaled handed his tools back in August
        dialog = openDialog(menu, R.id.financial_affairs, R.id.employee_convenant);
        choose(dialog, R.id.searchable_employee_name, "Khaled Saeed Mansour");
        pickDate(dialog, R.id.from, 2025, 9, 1);
        pickDate(dialog, R.id.to, 2025, 12, 31);
        assertNoData(menu, dialog, R.id.common_show);
        ((EditText) dialog.findViewById(R.id.code_edit)).setText("2");
        assertFalse(dialog.findViewById(R.id.common_show).isEnabled());
    }

    /**
     * Clicks the show button, expects the no-data message on the dialog's own window and checks
     * that no report screen was started.
     */
    private static void assertNoData(SuperAppScreen menu, Dialog dialog, int button) {
        click(dialog.findViewById(button));
        View root = dialog.getWindow().getDecorView();
        await(() -> snackbar(root) != null);
        assertEquals(menu.getString(R.string.no_data), snackbar(root));
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void aFailedPageGivesRetryWhichLoadsItAgain() throws Exception {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.financial_affairs, R.id.employee_convenant);
        choose(dialog, R.id.searchable_employee_name, "Sara Abdullah Youssef");
        choose(dialog, R.id.searchable_period, "All periods");
        click(dialog.findViewById(R.id.common_show));
        await(() -> shadowOf(menu).peekNextStartedActivity() != null);
        Intent first = shadowOf(menu).getNextStartedActivity();
        // The service stops after the dialog has its first page, so only the screen's request for
        // page two fails and 15 rows remain.
        service.stop();
        ReportsScreen report = Robolectric.buildActivity(ReportsScreen.class, first).setup().get();
        View root = report.getWindow().getDecorView();
        await(() -> snackbar(root) != null);
        assertEquals(report.getString(R.string.failed), snackbar(root));
        assertEquals(report.getString(R.string.retry), snackbarAction(root));
        RecyclerView list = report.findViewById(R.id.recycler_view);
        assertEquals(15, list.getAdapter().getItemCount());

        startService();
        click(root.findViewById(android.support.design.R.id.snackbar_action));
        // After Retry the list must end exactly as it does in the paging test, with the balance
        // carried across pages.
        covenantOfSaraLoaded(report);
    }

    @Test
    public void advancesMovementListsThatFailGiveRetryWhichLoadsThemAgain() throws Exception {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.financial_affairs, R.id.employee_advances_movement);
        View root = dialog.getWindow().getDecorView();
        // The flag makes the finally block restart the service if an assertion fails while it is
        // down, so the test never ends with the service stopped.
        boolean stopped = false;
        try {
            // the refresh title, then Retry
            service.stop();
            stopped = true;
            // Clicking the title reloads the dialog's lists; with the service down this gives the
            // failure message with Retry, and show stays disabled.
            click(dialog.findViewById(R.id.incentive_payout_discount_title));
            await(() -> snackbar(root) != null);
            assertEquals(Arrays.asList(menu.getString(R.string.failed), menu.getString(R.string.retry)), Arrays.asList(snackbar(root), snackbarAction(root)));
            assertFalse(dialog.findViewById(R.id.show).isEnabled());
            startService();
            stopped = false;
            click(root.findViewById(android.support.design.R.id.snackbar_action));
            await(() -> loaded(dialog) && dialog.findViewById(R.id.show).isEnabled());
        } finally {
            if (stopped) {
                startService();
            }
        }
        // Once the lists have loaded again, the dialog must still produce a complete report.
        choose(dialog, R.id.searchable_period, "All periods");
        advances(menu, dialog, R.id.incentive_payout_discount_total_advance_total_item_type, 4);
    }
}
