/*
 * Robolectric tests open the production dialogs from the main menu, fill in a code, a with-variant
 * selection and a period, and press the matching show button. They then check the header and rows
 * of the report screen. Employee and category movements share the code field, the with-variant
 * button, its spinner and the show button. Which movement is open decides whether that spinner
 * holds categories or employees. Totals, prices, paging, missing selections, an empty result and a
 * failed list load with Retry are also covered. type() is the only helper defined here; the rest
 * come from AppTest.
 */
package com.dorrora.dorrora_hr.reports_dialog;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dorrora.dorrora_hr.AppTest;
import com.dorrora.dorrora_hr.R;
import com.dorrora.dorrora_hr.super_screen.ReportsScreen;
import com.dorrora.dorrora_hr.super_screen.SuperAppScreen;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class Manufacturing_Production_DialogsTest extends AppTest {
    /**
     * The first and third tests choose no branch, yet the header shows this name.
     */
    static final String HEAD_OFFICE = "المركز الرئيسي";

    @Test
    public void employeeProductionMoveWithCategory() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.production, R.id.employee_production_movement);
        // Code 9 selects the employee whose name and code the header shows below.
        type(dialog, "9");
        click(dialog.findViewById(R.id.with_category_with_employee_employee_production_move));
        // With the category variant on, the spinner lists categories, and one must be chosen
        // before show.
        choose(dialog, R.id.searchable_with_employee_with_category_name, "Jacket");
        // Months are 1-based: 2025, 2, 1 appears as "2025-02-01".
        pickDate(dialog, R.id.from, 2025, 2, 1);
        pickDate(dialog, R.id.to, 2025, 8, 31);
        ReportsScreen screen = show(menu, dialog, R.id.employee_category_production_show);
        assertEquals("Heba Samir Ezzat", text(screen, R.id.employee_name_text));
        assertEquals("9", text(screen, R.id.employee_code));
        assertEquals(HEAD_OFFICE, text(screen, R.id.branch_name_text));
        assertEquals("2025-02-01", text(screen, R.id.from_period_text));
        assertEquals("2025-08-31", text(screen, R.id.to_period_text));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        // The value column is quantity times rate: 44 × 20 = 880, and every row is the chosen
        // Jacket.
        assertEquals(Arrays.asList("1", "2025-02-10", "103", "Jacket", "44", "20", "880"), row(list, 0));
        // 24 × 20 = 480 in the last of the 3 rows.
        assertEquals(Arrays.asList("3", "2025-08-10", "103", "Jacket", "24", "20", "480"), row(list, 2));
    }

    @Test
    public void categoryProductionMoveWithEmployee() {
        signedIn("ar");
        SuperAppScreen menu = mainMenu();
        // The item movement takes a category code, and its with-variant spinner lists employees by
        // name.
        Dialog dialog = openDialog(menu, R.id.production, R.id.item_production_movement);
        type(dialog, "101");
        click(dialog.findViewById(R.id.with_category_with_employee_employee_production_move));
        choose(dialog, R.id.searchable_with_employee_with_category_name, "ليلى مراد سالم");
        // The period entry is picked by its label in the signed-in language.
        choose(dialog, R.id.searchable_period, "كل الفترات");
        ReportsScreen screen = show(menu, dialog, R.id.employee_category_production_show);
        // For a category, employee_name_text shows the category's name and employee_code shows its
        // code.
        assertEquals("قميص رجالي", text(screen, R.id.employee_name_text));
        assertEquals("101", text(screen, R.id.employee_code));
        // "All periods" appears in the header as the whole of 2025.
        assertEquals("2025-01-01", text(screen, R.id.from_period_text));
        assertEquals("2025-12-31", text(screen, R.id.to_period_text));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // her shirts until she was dismissed on 2025-09-10, at her rate of 12, in the Arabic digits of the signed-in language
        assertEquals(4, list.getAdapter().getItemCount());
        // Counts use Arabic digits while dates keep Western ones; 45 × 12 = 540 in the last
        // column.
        assertEquals(Arrays.asList("١", "2025-01-12", "١٧", "ليلى مراد سالم", "٤٥", "١٢", "٥٤٠"), row(list, 0));
        assertEquals(Arrays.asList("٤", "2025-07-13", "١٧", "ليلى مراد سالم", "٢٥", "١٢", "٣٠٠"), row(list, 3));
    }

    @Test
    public void totalEmployeesProductionOfABranchInAPeriod() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.production, R.id.total_employee_production);
        pickDate(dialog, R.id.from, 2025, 1, 1);
        pickDate(dialog, R.id.to, 2025, 6, 30);
        ReportsScreen screen = show(menu, dialog, R.id.total_employees_items_production_retired_reserved_show);
        assertEquals(HEAD_OFFICE, text(screen, R.id.branch_name_text));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(4, list.getAdapter().getItemCount());
        // categories, Σ qty, Σ qty x rate, average rate
        assertEquals(Arrays.asList("1", "4", "Khaled Saeed Mansour", "3", "443", "4135", "9.33"), row(list, 0));
        // 3217.5 / 220 = 14.625, shown rounded to 14.63.
        assertEquals(Arrays.asList("4", "17", "Laila Morad Salem", "2", "220", "3217.5", "14.63"), row(list, 3));
    }

    @Test
    public void totalCategoriesProductionOfABranch() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.production, R.id.item_total_productivity);
        choose(dialog, R.id.searchable_branch_name, "فرع الإسكندرية");
        choose(dialog, R.id.searchable_period, "All periods");
        ReportsScreen screen = show(menu, dialog, R.id.total_employees_items_production_retired_reserved_show);
        assertEquals("فرع الإسكندرية", text(screen, R.id.branch_name_text));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(4, list.getAdapter().getItemCount());
        // Per category: quantity 159, value 1828.5, and 1828.5 / 159 = 11.5.
        assertEquals(Arrays.asList("1", "101", "Men's Shirt", "159", "1828.5", "11.5"), row(list, 0));
        // 1631.25 / 289 ≈ 5.644, shown as 5.64.
        assertEquals(Arrays.asList("4", "105", "T-shirt", "289", "1631.25", "5.64"), row(list, 3));
    }

    @Test
    public void manufacturingPricesOfAnEmployee() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.production, R.id.manufacturing_prices);
        type(dialog, "14");
        // Only an employee code is entered; no period or branch is chosen for prices.
        ReportsScreen screen = show(menu, dialog, R.id.manufacturing_prices_remaining_advance_show);
        assertEquals("Youssef Ashraf Gamal", text(screen, R.id.employee_name_text));
        assertEquals("14", text(screen, R.id.employee_code));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        // Each row gives serial, category code, category name and this employee's rate for it.
        assertEquals(Arrays.asList("1", "102", "Trousers", "10.5"), row(list, 0));
        assertEquals(Arrays.asList("2", "103", "Jacket", "21"), row(list, 1));
        assertEquals(Arrays.asList("3", "105", "T-shirt", "6.5"), row(list, 2));
    }

    @Test
    public void productionOfAYearPagesInUntilAPageHoldsFewerThan15Rows() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.production, R.id.employee_production_movement);
        type(dialog, "4");
        choose(dialog, R.id.searchable_period, "All periods");
        List<List<Integer>> inserted = new ArrayList<>();
        // inserted collects the position and count of each page added after the first load.
        ReportsScreen screen = show(menu, dialog, R.id.employee_category_production_show, inserted);
        final RecyclerView list = screen.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() == 24);
        // A single insert at 15 of 9 rows: a first page of 15, then 9 < 15 ends paging at 24 rows.
        assertEquals(Arrays.asList(Arrays.asList(15, 9)), inserted);
        // Index 15 is the first row of the second page; 44 × 12.5 = 550.
        assertEquals(Arrays.asList("16", "2025-08-20", "101", "Men's Shirt", "44", "12.5", "550"), row(list, 15));
        // 38 × 6 = 228 on the last of the 24 rows.
        assertEquals(Arrays.asList("24", "2025-12-21", "105", "T-shirt", "38", "6", "228"), row(list, 23));
        // The screen idles before the snackbar is read, so the end of paging has been handled.
        idle();
        assertEquals(screen.getString(R.string.data_loaded), snackbar(screen.getWindow().getDecorView()));
    }

    @Test
    public void theCategoryOrEmployeeOfAWithVariantLeftEmptyIsAskedFor() {
        signedIn("en");
        Dialog dialog = openDialog(mainMenu(), R.id.production, R.id.employee_production_movement);
        click(dialog.findViewById(R.id.with_category_with_employee_employee_production_move));
        // The employee movement's with-variant needs a category, so an empty choice gives the
        // category toast.
        choose(dialog, R.id.searchable_with_employee_with_category_name, "");
        click(dialog.findViewById(R.id.employee_category_production_show));
        assertEquals(dialog.getContext().getString(R.string.choose_category_name_first), ShadowToast.getTextOfLatestToast());

        // A fresh menu and dialog for the item movement, whose with-variant needs an employee
        // instead.
        dialog = openDialog(mainMenu(), R.id.production, R.id.item_production_movement);
        click(dialog.findViewById(R.id.with_category_with_employee_employee_production_move));
        choose(dialog, R.id.searchable_with_employee_with_category_name, "");
        click(dialog.findViewById(R.id.employee_category_production_show));
        assertEquals(dialog.getContext().getString(R.string.choose_em_nam), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCategoryNobodyProducedGivesNoData() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        final Dialog dialog = openDialog(menu, R.id.production, R.id.item_production_movement);
        // Code 106 has no production rows, so the empty result shows on the dialog and no report
        // opens.
        type(dialog, "106");
        choose(dialog, R.id.searchable_period, "All periods");
        click(dialog.findViewById(R.id.employee_category_production_show));
        await(() -> snackbar(dialog.getWindow().getDecorView()) != null);
        assertEquals(menu.getString(R.string.no_data), snackbar(dialog.getWindow().getDecorView()));
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void aFailedLoadOffersRetryWhichLoadsTheListsAgain() throws Exception {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        // The service stops before the dialog opens, so its lists fail to load and the snackbar is
        // asserted without waiting.
        service.stop();
        Dialog dialog = openDialog(menu, R.id.production, R.id.employee_production_movement);
        assertEquals(menu.getString(R.string.failed), snackbar(dialog.getWindow().getDecorView()));
        assertEquals(menu.getString(R.string.retry), snackbarAction(dialog.getWindow().getDecorView()));
        startService();
        click(dialog.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_action));
        // Retry with the service back reloads the lists, and the code and period are set only
        // after that.
        await(() -> loaded(dialog));
        type(dialog, "9");
        choose(dialog, R.id.searchable_period, "All periods");
        ReportsScreen screen = show(menu, dialog, R.id.employee_category_production_show);
        // Employee 9 over all periods gives 12 rows, against 3 Jacket rows from February to August
        // in the first test.
        assertEquals(12, ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    /** Types an employee or category code into the dialog's code field. */
    private static void type(Dialog dialog, String code) {
        ((EditText) dialog.findViewById(R.id.code_text)).setText(code);
        // Idles after setting the text so the dialog has handled the code before the next step.
        idle();
    }
}
