/*
 * Robolectric tests that drive the SuperAppScreen main menu through its sections and the dialogs
 * behind their items, checking titles, bar images, the static SuperAppScreen.flag, spinner
 * contents and the back-button exit. The PAGES and SECTIONS tables drive the loops, and every page
 * opener in PAGES also appears in SECTIONS, so it sits on the home screen. The language test signs
 * in through Log_In twice and starts the menu from the Intent each sign-in yields, so the language
 * picked there decides both the title and the employee names the service sends.
 */
package com.dorrora.dorrora_hr.super_screen;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.Spinner;

import com.dorrora.dorrora_hr.AppTest;
import com.dorrora.dorrora_hr.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SuperAppScreenTest extends AppTest {
    /**
     * Each row starts with the button that opens a page, followed by that page's items; the item
     * test clicks row[0] first, then each later id in turn. The company section has no row here.
     */
    static final int[][] PAGES = {
            {R.id.employee_move_access, R.id.employee_move_base, R.id.attendance_disclosure, R.id.employee_absence_move, R.id.employee_vacation, R.id.vactaions_balance, R.id.employee_discount},
            {R.id.employee_data, R.id.guide, R.id.search, R.id.document, R.id.expired, R.id.appointments, R.id.reserve, R.id.retired, R.id.dismissed},
            {R.id.payable_salaries_access, R.id.payable_salaries, R.id.payable_salaries_groups, R.id.payable_salaries_employee, R.id.payable_salaries_department, R.id.payable_salaries_slice, R.id.payable_salaries_job, R.id.ppayable_salaries_shift},
            {R.id.attendance, R.id.disclosure, R.id.summary, R.id.absence_movements, R.id.vacation_movements, R.id.vacation_balance, R.id.delay_movements, R.id.traffic_lines},
            {R.id.bonus, R.id.incentive, R.id.instant, R.id.discount, R.id.additional, R.id.hour, R.id.attention},
            {R.id.financial_affairs, R.id.employee_advances_balance, R.id.advances_balances_installments, R.id.employee_advances_movement, R.id.remaining_premiums_employee, R.id.employee_crown_balance, R.id.financial_movements, R.id.financial_reserve, R.id.financial_retired, R.id.employee_convenant},
            {R.id.production, R.id.employee_production_movement, R.id.item_production_movement, R.id.total_employee_production, R.id.item_total_productivity, R.id.manufacturing_prices}};

    /**
     * Each row holds the section button, the title string it must show, and the drawable the bar
     * image must come from.
     */
    static final int[][] SECTIONS = {
            {R.id.company, R.string.company, R.drawable.company_chart_bar},
            {R.id.employee_move_access, R.string.employee_move, R.drawable.employee_move_bar},
            {R.id.employee_data, R.string.employee_data, R.drawable.employee_data_bar},
            {R.id.payable_salaries_access, R.string.payable_salaries_title, R.drawable.salary_bar},
            {R.id.attendance, R.string.attendance_diparture, R.drawable.attendance_bar},
            {R.id.bonus, R.string.bonus, R.drawable.incentive_sanction_bar_icon},
            {R.id.financial_affairs, R.string.financial_affairs, R.drawable.financial_affairs_bar},
            {R.id.production, R.string.manufacturing_production, R.drawable.manufacturing_production_bar}};

    @Test
    public void eachSectionOpensItsPageAndBackComesBackToTheMainPage() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        assertEquals("Home", text(menu, R.id.title));
        for (int[] section : SECTIONS) {
            click(menu.findViewById(section[0]));
            assertEquals(menu.getString(section[1]), text(menu, R.id.title));
            // getCreatedFromResId gives the resource the drawable was loaded from, so the check
            // compares resources rather than pixels.
            assertEquals(section[2], shadowOf(((ImageView) menu.findViewById(R.id.im_bar)).getDrawable()).getCreatedFromResId());
            // The static flag is 0 while a section is open and returns to 1 once back brings the
            // home page.
            assertEquals(0, SuperAppScreen.flag);
            menu.onBackPressed();
            idle();
            assertEquals("Home", text(menu, R.id.title));
            assertEquals(R.drawable.home_icon, shadowOf(((ImageView) menu.findViewById(R.id.im_bar)).getDrawable()).getCreatedFromResId());
            assertEquals(1, SuperAppScreen.flag);
        }
        // At home the first back leaves the activity running and only the second finishes it.
        menu.onBackPressed();
        assertFalse(menu.isFinishing());
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void languageChosenAtSignInAppliesAfterSignIn() {
        Log_In signIn = Log_InTest.typed(new Intent(), "192.168.1.10", DATABASE, "admin", "1234");
        // The language button is clicked before signing in, so the Intent built by
        // Log_InTest.signIn carries the Arabic choice into the menu.
        click(signIn.findViewById(R.id.arabic));
        SuperAppScreen menu = Robolectric.buildActivity(SuperAppScreen.class, Log_InTest.signIn(signIn)).setup().get();
        assertEquals("الرئيسية", text(menu, R.id.title));
        Dialog dialog = openDialog(menu, R.id.employee_move_access, R.id.employee_absence_move);
        // The first employee comes back in Arabic here and in English at the second sign-in, so
        // the service's names follow the chosen language.
        assertEquals("أحمد محمد علي", ((Spinner) dialog.findViewById(R.id.searchable_employee_name)).getItemAtPosition(0).toString());
        dialog.dismiss();
        // The dialog is dismissed and the section left before the second sign-in starts a new
        // menu.
        menu.onBackPressed();
        idle();

        Log_In english = Log_InTest.typed(new Intent(), "192.168.1.10", DATABASE, "admin", "1234");
        click(english.findViewById(R.id.english));
        menu = Robolectric.buildActivity(SuperAppScreen.class, Log_InTest.signIn(english)).setup().get();
        assertEquals("Home", text(menu, R.id.title));
        dialog = openDialog(menu, R.id.employee_move_access, R.id.employee_absence_move);
        assertEquals("Ahmed Mohamed Ali", ((Spinner) dialog.findViewById(R.id.searchable_employee_name)).getItemAtPosition(0).toString());
    }

    @Test
    public void everyPageItemOpensItsDialogWithTheBranchesAndEmployeesOfTheService() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        for (int[] page : PAGES) {
            click(menu.findViewById(page[0]));
            for (int i = 1; i < page.length; i++) {
                click(menu.findViewById(page[i]));
                // getLatestDialog returns the most recently shown dialog, which is the one the
                // item just opened.
                final Dialog dialog = ShadowDialog.getLatestDialog();
                assertTrue(dialog.isShowing());
                final Spinner branches = dialog.findViewById(R.id.searchable_branch_name);
                final Spinner employees = dialog.findViewById(R.id.searchable_employee_name);
                // Some dialogs have no branch spinner or no employee spinner; findViewById then
                // gives null and that check is skipped.
                if (branches != null) {
                    // The count is awaited, not read at once. The first branch name is expected in
                    // Arabic even though this session is English.
                    await(() -> branches.getCount() == 3);
                    assertEquals("المركز الرئيسي", branches.getItemAtPosition(0).toString());
                }
                // Items listed in loadsNoEmployees skip the 19-entry check even when they show an
                // employee spinner.
                if (employees != null && !loadsNoEmployees(page[i])) {
                    // the first branch's 18 employees and the blank entry the app appends
                    await(() -> employees.getCount() == 19);
                    assertEquals("Ahmed Mohamed Ali", employees.getItemAtPosition(0).toString());
                }
                // Each dialog is dismissed and the looper idled before the next item is clicked.
                dialog.dismiss();
                idle();
            }
            // Back returns to home, where the next row's opening button is clicked.
            menu.onBackPressed();
            idle();
        }
    }

    /** The payable salaries dialogs load employees by structure unit, the covenant movement one those holding
     * custody, the vacation movement one none. */
    static boolean loadsNoEmployees(int item) {
        // Six payable salaries items match, but payable_salaries_employee does not, so its dialog
        // must still reach 19 employees.
        return item == R.id.payable_salaries || item == R.id.payable_salaries_groups || item == R.id.payable_salaries_department
                || item == R.id.payable_salaries_slice || item == R.id.payable_salaries_job || item == R.id.ppayable_salaries_shift
                || item == R.id.employee_convenant || item == R.id.vacation_movements;
    }
}
