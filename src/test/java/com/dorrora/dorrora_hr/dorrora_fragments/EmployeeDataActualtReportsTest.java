/*
 * Robolectric tests of the employee-data reports, run from the main menu through the report
 * screen. Each test signs in with a language, opens a section item's dialog and fills in its
 * choices. It then presses show and checks the ReportsScreen's title, header fields and row cells
 * against the data the test service sends back. The rows helper waits until the list holds an
 * exact row count, so every row assertion runs on a fully loaded list. allPeriods wraps the
 * branch-and-period dialog that several of these reports share. Reports longer than 15 rows arrive
 * in several pages, and a stopped service leaves only the first 15 rows along with a Retry action.
 */
package com.dorrora.dorrora_hr.dorrora_fragments;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dorrora.dorrora_hr.AppTest;
import com.dorrora.dorrora_hr.R;
import com.dorrora.dorrora_hr.super_screen.ReportsScreen;
import com.dorrora.dorrora_hr.super_screen.SuperAppScreen;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EmployeeDataActualtReportsTest extends AppTest {
    /**
     * Branch names are given to the branch chooser as they are and compared with the report's
     * branch header, so they must match the service's branch names character for character.
     */
    static final String HEAD_OFFICE = "المركز الرئيسي", ALEXANDRIA = "فرع الإسكندرية";

    /**
     * Only the first row of a group carries the group's name as its first cell; the group's later
     * rows start with the serial number. That is why row 1 has nine cells and row 0 has ten.
     */
    @Test
    public void guideListsAllStaffByTheChosenGroupingWithAHeaderPerGroup() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.employee_data, R.id.guide);
        choose(dialog, R.id.searchable_employee_guide, "Departments");
        ReportsScreen screen = show(menu, dialog, R.id.employee_guide_show);
        // 23 rows is more than one 15-row page, so the list reaches this count only after a later
        // page has been appended to the first.
        RecyclerView list = rows(screen, 23);
        assertEquals("Departments", text(screen, R.id.title));
        assertEquals(Arrays.asList("Administration", "1", "1", "Ahmed Mohamed Ali", "2010-01-01", "Bachelor of Commerce",
                "1970-01-01", "Manager", "5%", "6000"), row(list, 0));
        assertEquals(Arrays.asList("2", "5", "Mona Ahmed Fouad", "2022-05-25", "Technical Diploma", "1970-09-17",
                "Secretary", "10%", "8000"), row(list, 1));
        // Sales starts at index 6, so the first group, Administration, holds rows 0 to 5.
        assertEquals("Sales", row(list, 6).get(0));
        // Serial 19 sits at index 18, so the serial runs on across groups instead of restarting at
        // each one; the second cell is the employee number, here 4.
        assertEquals(Arrays.asList("Accounts", "19", "4", "Khaled Saeed Mansour", "2019-10-12", "Bachelor of Commerce",
                "1991-04-06", "Production Worker", "5%", "6250"), row(list, 18));
    }

    @Test
    public void guideInArabic() {
        signedIn("ar");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.employee_data, R.id.guide);
        // The grouping is picked by its label as the Arabic interface shows it, and the title
        // below repeats that label.
        choose(dialog, R.id.searchable_employee_guide, "الجنس");
        ReportsScreen screen = show(menu, dialog, R.id.employee_guide_show);
        RecyclerView list = rows(screen, 23);
        assertEquals("الجنس", text(screen, R.id.title));
        // the app formats numbers in the Arabic locale: Arabic-Indic digits
        assertEquals(Arrays.asList("ذكر", "١", "١", "أحمد محمد علي", "2010-01-01", "بكالوريوس تجارة", "1970-01-01", "مدير",
                "٥%", "٦٠٠٠"), row(list, 0));
        // Serial ١٤ at index 13 is the first row of the second group, so the first group holds 13
        // rows.
        assertEquals(Arrays.asList("أنثى", "١٤", "٣", "سارة عبد الله يوسف", "2016-03-27", "بكالوريوس هندسة", "1984-11-23",
                "مندوب مبيعات", "١٥%", "٩٥٠٠"), row(list, 13));
    }

    @Test
    public void documentsOfTheChosenEmployee() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.employee_data, R.id.document);
        EditText code = dialog.findViewById(R.id.code_edit);
        // The show button follows the typed code: 99 leaves it disabled, 1 enables it, and the
        // report that opens names employee 1.
        code.setText("99");
        assertFalse(dialog.findViewById(R.id.employee_document_show).isEnabled());
        code.setText("1");
        assertTrue(dialog.findViewById(R.id.employee_document_show).isEnabled());
        ReportsScreen screen = show(menu, dialog, R.id.employee_document_show);
        RecyclerView list = rows(screen, 4);
        assertEquals("Employee Documents", text(screen, R.id.title));
        assertEquals("Ahmed Mohamed Ali", text(screen, R.id.employee_name_text));
        assertEquals("1", text(screen, R.id.employee_number_text));
        // EmployeeDocuments is sent no lang: the service answers in its default language, Arabic
        assertEquals(Arrays.asList("1", "P0037037", "جواز سفر", "الأردن", "2021-02-10", "2031-02-09"), row(list, 0));
        // Row 3 has one date fewer than row 0, the same shape a blank issue date takes in the
        // expired documents report.
        assertEquals(Arrays.asList("4", "G-1992-0458", "شهادة التخرج", "جامعة القاهرة", "1992-07-01"), row(list, 3));
    }

    @Test
    public void documentsExpiringInThePeriodGroupedByMonth() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        ReportsScreen screen = allPeriods(menu, R.id.employee_data, R.id.expired, ALEXANDRIA);
        RecyclerView list = rows(screen, 5);
        assertEquals("Expired Documents", text(screen, R.id.title));
        assertEquals(ALEXANDRIA, text(screen, R.id.branch_name_text));
        // All periods gives the whole 2025, from 2025-01-01 to 2025-12-31.
        assertEquals("2025-01-01", text(screen, R.id.from_period_text));
        assertEquals("2025-12-31", text(screen, R.id.to_period_text));
        assertEquals(Arrays.asList("Expiry Date : 2025-04 ", "1", "Samy Raouf Hanna", "R011231", "Residence Permit",
                "Passports and Immigration Department", "2024-04-05", "2025-04-04"), row(list, 0));
        assertEquals(Arrays.asList("Expiry Date : 2025-12 ", "5", "Fady Nabil Tadros", "H-2024-023", "Health Certificate",
                "Health Office", "2024-12-16", "2025-12-15"), row(list, 4));
        // a document with no issue date shows that cell blank
        assertEquals(Arrays.asList("Expiry Date : 2025-08 ", "2", "Walid Maher Eissa", "H-2024-019", "Health Certificate",
                "Health Office", "2025-08-15"), row(list, 1));
    }

    @Test
    public void appointmentsDuringThePickedPeriod() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.employee_data, R.id.appointments);
        // The dates are entered with 1-based months, as the header shows: 2020, 1, 1 appears as
        // 2020-01-01.
        pickDate(dialog, R.id.from, 2020, 1, 1);
        pickDate(dialog, R.id.to, 2025, 12, 31);
        // This show button id is shared with the retired, reserved and dismissed reports and with
        // allPeriods.
        ReportsScreen screen = show(menu, dialog, R.id.total_employees_items_production_retired_reserved_show);
        RecyclerView list = rows(screen, 6);
        assertEquals("Appointments During Period", text(screen, R.id.title));
        // No branch is chosen in this dialog, yet the header shows HEAD_OFFICE, which is the
        // branch the dialog starts with.
        assertEquals(HEAD_OFFICE, text(screen, R.id.branch_name_text));
        assertEquals("2020-01-01", text(screen, R.id.from_period_text));
        // The first cell is the serial and the second the employee number, so serial 1 can belong
        // to employee 15.
        assertEquals(Arrays.asList("Appointment Date 2020-03 ", "1", "15", "Dina Ramy Fahmy", "2020-03-15",
                "Bachelor of Engineering", "1984-11-15", "Secretary", "15%", "10500"), row(list, 0));
        assertEquals(Arrays.asList("Appointment Date 2025-12 ", "6", "6", "Omar Tarek Selim", "2025-12-10",
                "Bachelor of Engineering", "1977-02-28", "Manager", "15%", "9750"), row(list, 5));
    }

    @Test
    public void reservedRetiredAndDismissedEmployeesOfTheBranch() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        // the financial affairs page's reserve item opens the employees data report
        ReportsScreen screen = allPeriods(menu, R.id.financial_affairs, R.id.financial_reserve, HEAD_OFFICE);
        assertEquals("Reserved Employees", text(screen, R.id.title));
        assertEquals(Arrays.asList("1", "Mona Ahmed Fouad", "5", "2022-05-25", "2025-03-15", "Salary stopped pending an inquiry"),
                row(rows(screen, 1), 0));
        // Back and idle come between the reports so that each openDialog starts again from the
        // menu; rows(screen, 1) checks that each report holds exactly one row.
        menu.onBackPressed();
        idle();
        screen = allPeriods(menu, R.id.employee_data, R.id.retired, HEAD_OFFICE);
        assertEquals("Retired Employees", text(screen, R.id.title));
        assertEquals(Arrays.asList("1", "Karim Walid Shaker", "12", "2011-06-04", "2025-06-30", "Reached retirement age"),
                row(rows(screen, 1), 0));
        menu.onBackPressed();
        idle();
        screen = allPeriods(menu, R.id.employee_data, R.id.dismissed, ALEXANDRIA);
        assertEquals("Dismissed Employees", text(screen, R.id.title));
        assertEquals(Arrays.asList("1", "Eman Sherif Bakr", "20", "2019-02-24", "2025-11-20", "Probation period ended"),
                row(rows(screen, 1), 0));
    }

    @Test
    public void pagesArriveUntilOneHoldsFewerThan15RowsThenTheEndIsAnnounced() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        ReportsScreen screen = allPeriods(menu, R.id.employee_data, R.id.expired, HEAD_OFFICE);
        // 22 rows come as a full page of 15 and then a page of 7, and the short page marks the
        // end.
        RecyclerView list = rows(screen, 22);
        View root = screen.getWindow().getDecorView();
        // All 22 rows are already in, yet no snackbar shows; the end message waits until the last
        // row is reached by scrolling.
        assertNull(snackbar(root));
        list.scrollToPosition(21);
        idle();
        assertEquals("All data has been loaded", snackbar(root));
        assertEquals(Arrays.asList("Expiry Date : 2025-09 ", "16", "Mostafa Kamal Nasr", "H-2024-008", "Health Certificate",
                "Health Office", "2024-09-16", "2025-09-15"), row(list, 15));
        // Row 18 has no month heading, so it is a later row within a month that an earlier row
        // opened.
        assertEquals(Arrays.asList("19", "Heba Samir Ezzat", "270000901009", "National ID Card", "Civil Status Department",
                "2018-10-01", "2025-10-28"), row(list, 18));
        assertEquals(Arrays.asList("Expiry Date : 2025-12 ", "22", "Nadia Hussein Morad", "H-2024-011", "Health Certificate",
                "Health Office", "2024-12-16", "2025-12-15"), row(list, 21));
    }

    @Test
    public void noDataGivesTheNoDataMessageAndNoReport() {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.employee_data, R.id.retired);
        choose(dialog, R.id.searchable_branch_name, ALEXANDRIA);
        choose(dialog, R.id.searchable_period, "All periods");
        // The button is clicked directly instead of through show, because no report screen is
        // meant to open.
        click(dialog.findViewById(R.id.total_employees_items_production_retired_reserved_show));
        await(() -> snackbar(dialog.getWindow().getDecorView()) != null);
        assertEquals("No data to show", snackbar(dialog.getWindow().getDecorView()));
        // On empty data the message appears on the dialog's own window and no activity is started.
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void aFailedPageOffersRetryWhichAsksForThatPageAgain() throws Exception {
        signedIn("en");
        SuperAppScreen menu = mainMenu();
        Dialog dialog = openDialog(menu, R.id.employee_data, R.id.guide);
        choose(dialog, R.id.searchable_employee_guide, "Attendance and departure");
        click(dialog.findViewById(R.id.employee_guide_show));
        // The dialog already holds the first page when it starts the screen. Stopping the service
        // after the intent is queued and before the screen is built therefore makes only the
        // screen's request for the next page fail.
        await(() -> shadowOf(menu).peekNextStartedActivity() != null);
        service.stop();
        ReportsScreen screen = Robolectric.buildActivity(ReportsScreen.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        View root = screen.getWindow().getDecorView();
        await(() -> snackbar(root) != null);
        assertEquals("Please check your connection", snackbar(root));
        assertEquals("Retry", snackbarAction(root));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The first 15 rows, one page, stay on screen while the failed page is missing.
        assertEquals(15, list.getAdapter().getItemCount());
        startService();
        // Retry asks again for the page that failed; the list then reaches 23 rows, with row 0
        // still opening the first group, so the first page is not added a second time.
        click(root.findViewById(android.support.design.R.id.snackbar_action));
        rows(screen, 23);
        assertEquals("Subject to attendance tracking", row(list, 0).get(0));
        assertEquals(Arrays.asList("Not subject to attendance tracking", "21", "6", "Omar Tarek Selim"), row(list, 20).subList(0, 4));
    }

    /** Opens an item of a section whose dialog asks for a branch and a period, and shows the report for the
     * branch over all periods (the whole 2025). */
    private static ReportsScreen allPeriods(SuperAppScreen menu, int section, int item, String branch) {
        Dialog dialog = openDialog(menu, section, item);
        choose(dialog, R.id.searchable_branch_name, branch);
        choose(dialog, R.id.searchable_period, "All periods");
        // All reports opened through this helper use the same show button id.
        return show(menu, dialog, R.id.total_employees_items_production_retired_reserved_show);
    }

    /** The report's list, once it holds all its rows. */
    private static RecyclerView rows(ReportsScreen screen, int count) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The wait is for an exact count, so a list that overshoots it, for instance with a page
        // appended twice, never meets the condition.
        await(() -> list.getAdapter().getItemCount() == count);
        // idle runs the pending main-thread work so the rows are bound before their cells are
        // read.
        idle();
        assertEquals(count, list.getAdapter().getItemCount());
        return list;
    }
}
