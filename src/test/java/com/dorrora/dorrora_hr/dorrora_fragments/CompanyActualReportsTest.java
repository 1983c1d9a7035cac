package com.dorrora.dorrora_hr.dorrora_fragments;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrora.dorrora_hr.AppTest;
import com.dorrora.dorrora_hr.R;
import com.dorrora.dorrora_hr.models.CallingWebService;
import com.dorrora.dorrora_hr.super_screen.ReportsScreen;
import com.dorrora.dorrora_hr.super_screen.Shared_Preference;
import com.dorrora.dorrora_hr.super_screen.SuperAppScreen;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Company page's three dashboards: the whole company over 2025, the data set's span. */
public class CompanyActualReportsTest extends AppTest {

    @Test
    public void statisticsShowTheStaffInServiceAtTheEndOf2025() {
        signedIn("en");
        ReportsScreen screen = report(R.id.company_statistics, R.string.company_statistics);
        // 23 employees less the 4 whose salary stop, retirement or dismissal fell in 2025; their 19 salaries sum to
        // 154250, their ages (all born before December 31st) to 856 years; 7 of them are women
        assertEquals("19", text(screen, R.id.employee_num_text));
        // 856 / 19 = 45.05 years, shown as a whole number.
        assertEquals("45", text(screen, R.id.employee_average_age_text));
        // 154250 / 19 = 8118.421..., shown to two decimals.
        assertEquals("8118.42", text(screen, R.id.employee_average_salary_text));
        assertEquals("7", text(screen, R.id.femail_appointement_ratio_text));
        // 7 women plus 12 men gives the 19 in service.
        assertEquals("12", text(screen, R.id.mail_appointement_ratio_text));
        // hired in 2025: Amal Galal Kassem in April, Omar Tarek Selim in December
        Chart<?> hires = screen.findViewById(R.id.appointment_rate_line_chart);
        assertEquals(Arrays.asList("2025-01=0", "2025-02=0", "2025-03=0", "2025-04=1", "2025-05=0", "2025-06=0",
                "2025-07=0", "2025-08=0", "2025-09=0", "2025-10=0", "2025-11=0", "2025-12=1"), values(hires));
        // Entries start at month 0, so entry 3 is April; the toast puts the count before the
        // month.
        assertEquals("1 : 2025-04", tap(hires, 3));
        // born 1991 (aged 34), 1977 and 1984, 1970
        assertEquals(Arrays.asList("30-39=3", "40-49=12", "50-59=4"), values(screen.findViewById(R.id.employee_average_age_bar_chart)));
        PieChart nationalities = screen.findViewById(R.id.employee_nationality_pie_chart);
        // 14 + 2 + 3 = 19.
        assertEquals(Arrays.asList("Egyptian=14", "Saudi=2", "Jordanian=3"), values(nationalities));
        assertEquals("Employees Nationality", nationalities.getCenterText().toString());
        Chart<?> departments = screen.findViewById(R.id.employee_num_in_department_bar_chart);
        // 4 + 6 + 6 + 3 = 19.
        assertEquals(Arrays.asList("Administration=4", "Sales=6", "Production=6", "Accounts=3"), values(departments));
        assertEquals("Sales : 6", tap(departments, 1));
        // years of service at the end of 2025: Ahmed Mohamed Ali alone has 15 (hired January 2010)
        assertEquals(Arrays.asList("Under 5 years=6", "5 to 9 years=6", "10 to 14 years=6", "15 years and over=1"),
                values(screen.findViewById(R.id.employee_service_period_line_chart)));

        // the report's view made again on the same fragment, as detaching and attaching it does: each entry once
        FragmentManager pages = screen.getSupportFragmentManager();
        Fragment page = pages.findFragmentById(R.id.actual_report_container);
        // commitNow runs at once, so the view is destroyed and made again before the checks below.
        pages.beginTransaction().detach(page).commitNow();
        pages.beginTransaction().attach(page).commitNow();
        // 12 months, not 24: making the view again must not add the entries a second time.
        assertEquals(12, entries(screen.findViewById(R.id.appointment_rate_line_chart)).size());
        assertEquals(Arrays.asList("Administration=4", "Sales=6", "Production=6", "Accounts=3"),
                values(screen.findViewById(R.id.employee_num_in_department_bar_chart)));
    }

    @Test
    public void attendanceAndDepartureChartTheDailySheetsOf2025() {
        signedIn("en");
        ReportsScreen screen = report(R.id.company_attendance_disclosure, R.string.attendance_diparture);
        // January: 21 working days (9 Fridays and Saturdays, the 7th a holiday) for the 19 tracked employees hired
        // by then, 32 of these 399 days absent or on leave
        Chart<?> rates = screen.findViewById(R.id.attendance_rate_during_year_bar_chart);
        assertEquals(12, entries(rates).size());
        // 399 - 32 = 367 days present. The bar holds the whole percent, 91, while the toast shows
        // 367 / 399 = 91.98 %.
        assertEquals("January=91", values(rates).get(0));
        assertEquals(" % 91.98  : January", tap(rates, 0));
        // Sara Abdullah Youssef was absent 18 days, then five employees 3 days each, in the order of their codes
        Chart<?> absent = screen.findViewById(R.id.most_employees_absence_horizontal_bar_chart);
        // Only the ten highest are charted.
        assertEquals(10, entries(absent).size());
        assertEquals(Arrays.asList("Sara Abdullah Youssef=18", "Ibrahim Farouk Zaki=3"), values(absent).subList(0, 2));
        Chart<?> delayed = screen.findViewById(R.id.most_employees_delayed_bar_chart);
        assertEquals(Arrays.asList("Ahmed Mohamed Ali=4", "Sara Abdullah Youssef=4", "Fady Nabil Tadros=4", "Mona Ahmed Fouad=3"),
                values(delayed).subList(0, 4));
        // The toast shows "name : count" for the entry tapped.
        assertEquals("Fady Nabil Tadros : 4", tap(delayed, 2));
        // the 47 field trips by the month they start in
        PieChart trips = screen.findViewById(R.id.monthly_traffic_line_num_pie_chart);
        // 5+2+4+1+3+3+3+6+5+5+5+5 = 47 trips.
        assertEquals(Arrays.asList("January=5", "February=2", "March=4", "April=1", "May=3", "June=3", "July=3",
                "August=6", "September=5", "October=5", "November=5", "December=5"), values(trips));
        assertEquals("Number of Traffic Lines", trips.getCenterText().toString());
    }

    @Test
    public void incentivesAndSanctionsRankTheEmployeesInTheirLanguage() {
        // An "ar" session asks for the ArName column, so the names arrive in Arabic.
        signedIn("ar");
        ReportsScreen screen = report(R.id.company_incentive_sanctions, R.string.bonus);
        // Mahmoud Hassan Ibrahim has 16 of the 2025 discounts; the others at most 2
        Chart<?> discounts = screen.findViewById(R.id.highest_employees_discount_bar_chart);
        assertEquals(10, entries(discounts).size());
        assertEquals("محمود حسن إبراهيم=16", values(discounts).get(0));
        assertEquals("إيمان شريف بكر=2", values(discounts).get(1));
        // the overtime hours of each month; none in June
        Chart<?> hours = screen.findViewById(R.id.total_extra_hours_per_month_line_chart);
        assertEquals(Arrays.asList("2025-01=10", "2025-02=10", "2025-03=4", "2025-04=15", "2025-05=10", "2025-06=0",
                "2025-07=1", "2025-08=7", "2025-09=13", "2025-10=11", "2025-11=12", "2025-12=13"), values(hours));
        // six employees took 3 instant rewards each, Sara Abdullah Youssef the most in value (1300)
        Chart<?> rewards = screen.findViewById(R.id.most_employees_take_instant_rewards_bar_chart);
        assertEquals(10, entries(rewards).size());
        assertEquals("سارة عبد الله يوسف=3", values(rewards).get(0));
        // Entries 0 to 5 are the six tied at 3 rewards; entry 6 is the first with 2.
        assertEquals("مصطفى كمال نصر=3", values(rewards).get(5));
        assertEquals("منى أحمد فؤاد=2", values(rewards).get(6));
    }

    @Test
    public void aTileCancelsTheOtherCallsAndAFailedCallShowsTheFailedSnackbar() {
        signedIn("en");
        SuperAppScreen menu = companyPage();
        // a second tile tapped before the first one's answer: only its report opens
        menu.findViewById(R.id.company_statistics).performClick();
        click(menu.findViewById(R.id.company_incentive_sanctions));
        assertTrue(CallingWebService.call_company_statistics.isCanceled());
        assertEquals(View.GONE, menu.findViewById(R.id.statistics_progress_bar).getVisibility());
        await(() -> shadowOf(menu).peekNextStartedActivity() != null);
        assertEquals("company_incentives_sanctions", shadowOf(menu).getNextStartedActivity().getStringExtra("report_name"));
        idle();
        // The cancelled call started nothing after the first report.
        assertNull(shadowOf(menu).getNextStartedActivity());

        // back to the main page before the answer: no report opens from the page that is gone
        SuperAppScreen left = companyPage();
        View progress = left.findViewById(R.id.statistics_progress_bar);
        left.findViewById(R.id.company_statistics).performClick();
        // The back press returns the menu to its Home page while the call is pending.
        left.onBackPressed();
        await(() -> progress.getVisibility() == View.GONE);
        idle();
        assertEquals("Home", text(left, R.id.title));
        assertNull(shadowOf(left).getNextStartedActivity());

        // a database the service cannot open: HTTP 500
        new Shared_Preference(RuntimeEnvironment.getApplication()).createLoginSession("192.168.1.10", "NoSuchDatabase", "admin", "1234", "en");
        SuperAppScreen failing = companyPage();
        failing.findViewById(R.id.company_statistics).performClick();
        failing.findViewById(R.id.company_attendance_disclosure).performClick();
        // A tile's progress bar shows while its call is pending.
        assertEquals(View.VISIBLE, failing.findViewById(R.id.attendance_progress_bar).getVisibility());
        click(failing.findViewById(R.id.company_incentive_sanctions));
        assertTrue(CallingWebService.call_company_statistics.isCanceled());
        assertTrue(CallingWebService.call_company_attendance.isCanceled());
        // Only the last tile's call survives, and that call fails with the 500.
        assertFalse(CallingWebService.call_company_insentive.isCanceled());
        View root = failing.getWindow().getDecorView();
        await(() -> snackbar(root) != null);
        assertEquals(failing.getString(R.string.failed), snackbar(root));
        // the company page's snackbar only dismisses (its code has no Retry action); tapping a tile again retries
        assertEquals(failing.getString(R.string.ok), snackbarAction(root));
        assertEquals(View.GONE, failing.findViewById(R.id.statistics_progress_bar).getVisibility());
        assertEquals(View.GONE, failing.findViewById(R.id.attendance_progress_bar).getVisibility());
        assertEquals(View.GONE, failing.findViewById(R.id.incentive_progress_bar).getVisibility());
        assertNull(shadowOf(failing).getNextStartedActivity());
    }

    private static SuperAppScreen companyPage() {
        SuperAppScreen menu = mainMenu();
        click(menu.findViewById(R.id.company));
        return menu;
    }

    /** Taps a tile of the Company page, shown with its caption, and opens the report screen it starts. */
    private static ReportsScreen report(int tile, int caption) {
        SuperAppScreen menu = companyPage();
        ViewGroup item = menu.findViewById(tile);
        // The tile must be visible and laid out before it is tapped.
        assertTrue(item.isShown() && item.getHeight() > 0);
        assertEquals(menu.getString(caption), ((TextView) item.getChildAt(0)).getText().toString());
        click(item);
        await(() -> shadowOf(menu).peekNextStartedActivity() != null || snackbar(menu.getWindow().getDecorView()) != null);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertNotNull("no report, snackbar: " + snackbar(menu.getWindow().getDecorView()), intent);
        ReportsScreen screen = Robolectric.buildActivity(ReportsScreen.class, intent).setup().get();
        idle();
        return screen;
    }

    /** The entries the fragment handed to the chart. */
    private static List<? extends Entry> entries(Chart<?> chart) {
        return chart.getData().getDataSetByIndex(0).getValues();
    }

    /** Each entry as "label=value": a pie slice's own label, else the x axis label the chart shows for it. */
    private static List<String> values(Chart<?> chart) {
        List<String> values = new ArrayList<>();
        for (Entry entry : entries(chart)) {
            String label = entry instanceof PieEntry ? ((PieEntry) entry).getLabel()
                    : chart.getXAxis().getValueFormatter().getFormattedValue(entry.getX(), chart.getXAxis());
            // Values are rounded to whole numbers, so 91.98 reads as 92 and 91.4 as 91.
            values.add(label + "=" + Math.round(entry.getY()));
        }
        return values;
    }

    /** Taps an entry of the chart, as a user, and returns the toast it shows. */
    private static String tap(Chart<?> chart, int index) {
        // Calls the listener directly with a null highlight, the way a tap reaches it; the
        // listener must accept that null.
        chart.getOnChartValueSelectedListener().onValueSelected(entries(chart).get(index), null);
        return ShadowToast.getTextOfLatestToast();
    }
}
