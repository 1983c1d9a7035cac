/*
 * Builds one of three HR report screens from lists of report records passed in through the
 * fragment arguments. onCreateView reads the report name and pulls the matching serialized lists
 * out of the bundle. It then inflates the matching layout and calls one setup method, which finds
 * the chart views and builds each chart only when its list is non-empty, or, for some charts, not
 * all zero. Each builder turns its records into chart entries at x positions 0 to n-1 and keeps
 * those entries in a field. Its tap listener maps a tapped entry back to its record by list index
 * and shows a centred toast. The user's locale from shared preferences is applied before inflating
 * and again before returning.
 */
package com.dorrora.dorrora_hr.dorrora_fragments;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrora.dorrora_hr.R;
import com.dorrora.dorrora_hr.models.Attendance_Rate_During_Year_Model;
import com.dorrora.dorrora_hr.models.Average_Staff_Age_Model;
import com.dorrora.dorrora_hr.models.Company_Departments_Model;
import com.dorrora.dorrora_hr.models.Employee_Nationality_Model;
import com.dorrora.dorrora_hr.models.Employee_Period_Service_in_Company_Model;
import com.dorrora.dorrora_hr.models.General_Statistics_Model;
import com.dorrora.dorrora_hr.models.Highest_Employees_Discounts_Model;
import com.dorrora.dorrora_hr.models.Highest_Vacation_Rate_Model;
import com.dorrora.dorrora_hr.models.Male_Female_Model;
import com.dorrora.dorrora_hr.models.Monthly_Absence_Rate_Model;
import com.dorrora.dorrora_hr.models.Monthly_Traffic_line_Number_Model;
import com.dorrora.dorrora_hr.models.Most_Employees_Absence_Model;
import com.dorrora.dorrora_hr.models.Most_Employees_Delayed_Model;
import com.dorrora.dorrora_hr.models.Most_Employees_take_instant_Rewards;
import com.dorrora.dorrora_hr.models.New_Appointment_Rate_Model;
import com.dorrora.dorrora_hr.models.Total_Extra_Hours_Per_Month_Model;
import com.dorrora.dorrora_hr.super_screen.Shared_Preference;
import com.dorrora.dorrora_hr.utils.CollapseCode;
import com.dorrora.dorrora_hr.utils.CustomTypefaceSpan;
import com.dorrora.dorrora_hr.utils.DemoBase;
import com.dorrora.dorrora_hr.utils.EmployeeAverageageBarChartFormate;
import com.dorrora.dorrora_hr.utils.EmployeeServiceLineFormat;
import com.dorrora.dorrora_hr.utils.Localization;
import com.dorrora.dorrora_hr.utils.PieFomat1;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class CompanyActualReports extends Fragment {
    /**
     * ip and db come from the arguments; lang comes from shared preferences and selects the locale
     * and whether the gender image is mirrored.
     */
    String ip, db, lang;
    Typeface typeface;
    Toast toast;
    View view;
    /**
     * Entry lists are fields rather than locals because each chart's tap listener later calls
     * indexOf on the same list to find the tapped position. Each builder clears its list first, so
     * building a chart again does not append to the old entries.
     */
    ArrayList<Entry> appointment_rate_entry = new ArrayList<>();
    ArrayList<Entry> employee_service_period_entry = new ArrayList<>();
    ArrayList<Entry> total_extra_hours_per_month_entry = new ArrayList<>();
    ArrayList<BarEntry> employee_average_age_entry = new ArrayList<>();
    ArrayList<BarEntry> most_employees_take_insatant_rewards_entry = new ArrayList<>();
    ArrayList<BarEntry> highest_employees_discount_entry = new ArrayList<>();
    ArrayList<BarEntry> employee_num_in_department_entry = new ArrayList<>();
    ArrayList<BarEntry> attendance_rate_during_year_entry = new ArrayList<>();
    ArrayList<BarEntry> most_employees_absence_entry = new ArrayList<>();
    ArrayList<BarEntry> most_employees_delayed_entry = new ArrayList<>();
    LineChart appointment_rate_line_chart, employee_service_period_line_chart, total_extra_hours_per_month_line_chart;
    BarChart highest_employees_discount_bar_chart, most_employees_take_instant_rewards_bar_chart, employee_average_age_bar_chart, most_employees_delayed_bar_chart, attendance_rate_during_year_bar_chart, employee_num_in_department_bar_chart;
    PieChart employee_nationality_pie_chart, monthly_traffic_line_num_pie_chart;
    HorizontalBarChart most_employees_absence_horizontal_bar_chart;
    /**
     * Unlike the entry lists above, these pie entry lists are recreated on every build instead of
     * cleared.
     */
    ArrayList<PieEntry> monthly_traffic_line_num_entry, employee_nationality_entry;
    ArrayList<Monthly_Traffic_line_Number_Model> traffic_line_num;
    /**
     * Bar data sets are kept as fields after a build; each wraps the matching entry list above.
     */
    BarDataSet most_employees_delayed_data_set, highest_employees_discount_data_set, attendance_rate_during_year_data_set, most_employees_absence_data_set, employee_num_in_department_data_set, most_employees_take_insatant_rewards_data_set, monthly_traffic_line_num_data_set, employee_avergae_age_data_set;
    ImageView man_woman;
    Shared_Preference shared;
    HashMap<String, String> user;
    /**
     * Summary text views of the statistics report, filled from the first record of
     * general_statistics and male_female.
     */
    TextView employee_num_text, femail_appointment_ratio_text, mail_appointment_ratio_text, employee_average_age_text, employee_average_salary;
    /**
     * Record lists cast from the argument bundle in onCreateView; only the lists read by the
     * chosen report case are assigned, the others stay null.
     */
    ArrayList<Male_Female_Model> male_female;
    ArrayList<New_Appointment_Rate_Model> new_appointment_rate;
    ArrayList<General_Statistics_Model> general_statistics;
    ArrayList<Average_Staff_Age_Model> average_staff_age;
    ArrayList<Employee_Period_Service_in_Company_Model> employee_period_service_in_company;
    ArrayList<Employee_Nationality_Model> employee_nationality;
    ArrayList<Company_Departments_Model> company_departments;
    ArrayList<Total_Extra_Hours_Per_Month_Model> total_extra_hours_per_month;
    ArrayList<Most_Employees_take_instant_Rewards> most_employees_take_instant_rewards;
    ArrayList<Highest_Employees_Discounts_Model> highest_employees_discount;
    ArrayList<Attendance_Rate_During_Year_Model> attendance_rate_in_year;
    ArrayList<Monthly_Absence_Rate_Model> monthly_absence_rate;
    ArrayList<Most_Employees_Absence_Model> most_employee_absence;
    ArrayList<Highest_Vacation_Rate_Model> highest_vacation;
    ArrayList<Most_Employees_Delayed_Model> most_employees_delayed;
    /**
     * Horizontal scroll views declared for the report layouts; they are not assigned in this
     * class.
     */
    HorizontalScrollView hsv, hsv1;
    /**
     * Chosen report name; onCreateView uses it to pick the layout and generateCenterSpannableText
     * uses it to pick the pie centre title, so it must be set before any pie chart is built.
     */
    String report_name;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Lets this fragment contribute items to the host's options menu.
        setHasOptionsMenu(true);
        // Loaded once per view creation and shared by value labels, legends and the pie centre
        // text span of every chart built below.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "font/dorrora.ttf");
        Bundle bundle = getArguments();
        shared = new Shared_Preference(getActivity().getApplicationContext());
        // The language code is read from the user map entry under the key "ar"; the statistics
        // report later compares this value with "ar" to mirror the gender image.
        user = shared.getUserData();
        lang = user.get("ar");
        // Without arguments nothing is inflated or built, and the method returns whatever view
        // already holds, which is null on first creation.
        if (bundle != null) {
            report_name = bundle.getString("layout_name");
            ip = bundle.getString("ip");
            db = bundle.getString("db");
            // The locale is applied before inflating so that string resources in the layout and
            // the getString calls inside the builders resolve in the user's language.
            new Localization().simple_setLocale(lang, getActivity().getApplicationContext());
            // Each case reads its own bundle keys, which must match the keys the caller used, and
            // the casts assume the caller stored ArrayLists of these model types. A name that
            // matches no case leaves view unset and builds no charts.
            switch (report_name) {
                case "company_statistics":
                    male_female = (ArrayList<Male_Female_Model>) bundle.getSerializable("male_female");
                    general_statistics = (ArrayList<General_Statistics_Model>) bundle.getSerializable("general_statistics");
                    new_appointment_rate = (ArrayList<New_Appointment_Rate_Model>) bundle.getSerializable("new_appointment_rate");
                    average_staff_age = (ArrayList<Average_Staff_Age_Model>) bundle.getSerializable("average_staff_age");
                    employee_period_service_in_company = (ArrayList<Employee_Period_Service_in_Company_Model>) bundle.getSerializable("employee_period_service_in_company");
                    employee_nationality = (ArrayList<Employee_Nationality_Model>) bundle.getSerializable("employee_nationality");
                    company_departments = (ArrayList<Company_Departments_Model>) bundle.getSerializable("company_departments");
                    // attachToRoot is false because the fragment manager attaches the returned
                    // view to the container itself.
                    view = inflater.inflate(R.layout.company_statistics_report, container, false);
                    new CollapseCode().setAnimation(view, 1400, 1);
                    // Must run after inflate, since the setup looks up its chart and text views
                    // under view.
                    setCompanyStatistcsReport();
                    break;
                case "company_attendance_diparture":
                    attendance_rate_in_year = (ArrayList<Attendance_Rate_During_Year_Model>) bundle.getSerializable("attendance_rate");
                    monthly_absence_rate = (ArrayList<Monthly_Absence_Rate_Model>) bundle.getSerializable("monthly_absence_rate");
                    most_employee_absence = (ArrayList<Most_Employees_Absence_Model>) bundle.getSerializable("most_employee_absence");
                    highest_vacation = (ArrayList<Highest_Vacation_Rate_Model>) bundle.getSerializable("highest_vacation_rate");
                    most_employees_delayed = (ArrayList<Most_Employees_Delayed_Model>) bundle.getSerializable("most_employee_delayed");
                    traffic_line_num = (ArrayList<Monthly_Traffic_line_Number_Model>) bundle.getSerializable("monthly_traffic_line_num");
                    view = inflater.inflate(R.layout.company_attendance_diparture_report, container, false);
                    new CollapseCode().setAnimation(view, 1400, 1);
                    // Builds the attendance charts; the vacation and monthly absence lists read
                    // above are kept in fields but not charted in this class.
                    setCompanyAttendanceDiparture();
                    break;
                case "company_incentives_sanctions":
                    highest_employees_discount = (ArrayList<Highest_Employees_Discounts_Model>) bundle.getSerializable("highest_employees_discount");
                    total_extra_hours_per_month = (ArrayList<Total_Extra_Hours_Per_Month_Model>) bundle.getSerializable("total_extra_hours_per_month");
                    most_employees_take_instant_rewards = (ArrayList<Most_Employees_take_instant_Rewards>) bundle.getSerializable("most_employess_take_insatant_rewards");
                    view = inflater.inflate(R.layout.company_incentives_sanctions_report, container, false);
                    // Here the charts are built before CollapseCode is applied to the root, the
                    // reverse of the order in the other two cases.
                    setCompanyIncentiveSanctions();
                    new CollapseCode().setAnimation(view, 1400, 1);
                    break;
            }
        }
        // The locale is set again after all builders have run, so the application context ends
        // with the user's language whichever branch ran.
        new Localization().simple_setLocale(lang, getActivity().getApplicationContext());
        return view;
    }


    /**
     * Sets up the incentives and sanctions report. Both bar charts are built only when their lists
     * have records, and the line chart only when at least one month has non-zero extra hours. All
     * three lists must be non-null, which holds only when onCreateView took the
     * company_incentives_sanctions case.
     */
    private void setCompanyIncentiveSanctions() {
        highest_employees_discount_bar_chart = view.findViewById(R.id.highest_employees_discount_bar_chart);
        total_extra_hours_per_month_line_chart = view.findViewById(R.id.total_extra_hours_per_month_line_chart);
        most_employees_take_instant_rewards_bar_chart = view.findViewById(R.id.most_employees_take_instant_rewards_bar_chart);
        if (highest_employees_discount.size() != 0)
            setHighestEmployeesDiscountBarChart();

        if (most_employees_take_instant_rewards.size() != 0)
            setMostEmployeesTakeREwardsBarChart();

        // Counts months with zero extra hours. For example, values 0, 0, 5 give counter 2, which
        // is less than 3, so the chart is built; values 0, 0, 0 give 3, which is not less than 3,
        // so it is skipped. An empty list gives 0 < 0, which is false, so it is skipped as well.
        int size = total_extra_hours_per_month.size();
        int counter = 0;
        for (int i = 0; i < total_extra_hours_per_month.size(); i++) {
            if (total_extra_hours_per_month.get(i).getExtra_hours() == 0) {
                counter++;
            }
        }
        if (counter < total_extra_hours_per_month.size())
            setTotalExtraHoursPerMonthLineChart();

    }


    /**
     * Builds a smoothed line of extra hours per month: entry x is the list index and y is the hour
     * total. dates is a parallel list of labels shared by the axis formatter and the tap toast.
     */
    private void setTotalExtraHoursPerMonthLineChart() {
        ArrayList<String> dates = new ArrayList<>();
        total_extra_hours_per_month_entry.clear();
        for (int i = 0; i < total_extra_hours_per_month.size(); i++) {
            total_extra_hours_per_month_entry.add(new Entry(i, total_extra_hours_per_month.get(i).getExtra_hours()));
            dates.add(total_extra_hours_per_month.get(i).getDate());
        }
        LineDataSet set1 = new LineDataSet(total_extra_hours_per_month_entry, getActivity().getString(R.string.months));
        set1.setDrawIcons(false);
        set1.setValueTypeface(typeface);
        set1.setIconsOffset(new MPPointF(0, 40));
        // One opaque black colour is used for the whole line.
        ArrayList<Integer> enty_colors = new ArrayList<>();
        enty_colors.add(Color.argb(255, 0, 0, 0));
        set1.setColors(enty_colors);
        total_extra_hours_per_month_line_chart.animateY(2500);
        set1.setDrawCircles(true);
        XAxis xAxis = total_extra_hours_per_month_line_chart.getXAxis();
        xAxis.setAvoidFirstLastClipping(true);
        total_extra_hours_per_month_line_chart.setScaleEnabled(false);
        // With up to five dates, one forced label is drawn per point, for example 4 months give 4
        // labels. Otherwise exactly five evenly spaced labels are forced. For 12 months on the
        // range 0 to 11 the step is 11/4 = 2.75, so labels fall at 0, 2.75, 5.5, 8.25 and 11, and
        // some of them sit between points.
        if (dates.size() <= 5) {
            xAxis.setLabelCount(dates.size(), true);
        } else {
            xAxis.setLabelCount(5, true);
        }
        xAxis.setValueFormatter(new PieFomat1(dates));
        // Together with avoiding first and last label clipping, the extra right offset keeps the
        // end date labels inside the chart.
        total_extra_hours_per_month_line_chart.setExtraRightOffset(10f);
        set1.setValueTypeface(typeface);
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        LineData data = new LineData(set1);
        data.setValueTextSize(8f);
        data.setValueTextColor(Color.BLUE);
        data.setValueTypeface(typeface);
        total_extra_hours_per_month_line_chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        total_extra_hours_per_month_line_chart.setData(data);
        total_extra_hours_per_month_line_chart.setFocusable(false);
        // Clears any leftover highlight before invalidate redraws the chart with the new data.
        total_extra_hours_per_month_line_chart.highlightValues(null);
        total_extra_hours_per_month_line_chart.invalidate();
        // indexOf finds the tapped entry's position in the entry list. The same position is valid
        // in total_extra_hours_per_month and dates because all three lists were filled in one loop
        // in the same order.
        total_extra_hours_per_month_line_chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Hours are rounded to a whole number by the "#" pattern using half-even rounding,
                // so 7.5 becomes "8" and 6.5 becomes "6". Only the first seven characters of the
                // date string are shown, so each date must have at least seven characters.
                toast = android.widget.Toast.makeText(getActivity(), new DecimalFormat("#").format(total_extra_hours_per_month.get(total_extra_hours_per_month_entry.indexOf(e)).getExtra_hours()) + " : " + dates.get(total_extra_hours_per_month_entry.indexOf(e)).substring(0, 7).trim(), android.widget.Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

            }

            @Override
            public void onNothingSelected() {
            }
        });

    }

    /**
     * Builds the bar chart of employees with the most discounts: bar x is the list index, height
     * is the discount count, and the names list feeds both the axis labels and the toast.
     */
    private void setHighestEmployeesDiscountBarChart() {
        ArrayList<String> employee_names = new ArrayList<>();
        highest_employees_discount_entry.clear();
        for (int i = 0; i < highest_employees_discount.size(); i++) {
            highest_employees_discount_entry.add(new BarEntry(i, highest_employees_discount.get(i).getDiscounts_num()));
            employee_names.add(highest_employees_discount.get(i).getEmployee_name());
        }
        highest_employees_discount_data_set = new BarDataSet(highest_employees_discount_entry, getActivity().getString(R.string.employee_names));
        // Concatenates five library palettes plus holo blue. The data set assigns colours by entry
        // index and wraps around to the first colour when there are more bars than colours.
        ArrayList<Integer> enty_colors = new ArrayList<>();
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            enty_colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS)
            enty_colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS)
            enty_colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS)
            enty_colors.add(c);
        for (int c : ColorTemplate.PASTEL_COLORS)
            enty_colors.add(c);
        enty_colors.add(ColorTemplate.getHoloBlue());
        XAxis xAxis = highest_employees_discount_bar_chart.getXAxis();
        // With up to three names, size minus one labels are requested, so 3 names give 2 and 1
        // name gives 0; with more names the request stays at 2. The formatter gets the names list
        // so axis positions can be shown as names.
        if (employee_names.size() <= 3) {
            xAxis.setLabelCount(employee_names.size() - 1);
            xAxis.setValueFormatter(new EmployeeAverageageBarChartFormate(employee_names));
        } else {
            xAxis.setLabelCount(2);
            xAxis.setValueFormatter(new EmployeeAverageageBarChartFormate(employee_names));
        }
        highest_employees_discount_bar_chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        highest_employees_discount_data_set.setColors(enty_colors);
        highest_employees_discount_bar_chart.animateY(2000);
        highest_employees_discount_data_set.setValueTypeface(typeface);
        ArrayList<IBarDataSet> dataBarSets = new ArrayList<>();
        dataBarSets.add(highest_employees_discount_data_set);
        BarData barData = new BarData(dataBarSets);
        highest_employees_discount_bar_chart.setData(barData);
        // Called after setData so the x range is padded by half a bar width on each side and the
        // first and last bars are not cut off.
        highest_employees_discount_bar_chart.setFitBars(true);
        highest_employees_discount_bar_chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Looks up the tapped bar by its index in the entry list, which matches the index
                // in employee_names and highest_employees_discount. The toast shows name and
                // count, with the count rounded to a whole number.
                toast = android.widget.Toast.makeText(getActivity(), employee_names.get(highest_employees_discount_entry.indexOf(e)) + " : " + new DecimalFormat("#").format(highest_employees_discount.get(highest_employees_discount_entry.indexOf(e)).getDiscounts_num()), android.widget.Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Builds the instant rewards bar chart with the same structure as the discount chart: index on
     * x, reward count as height, and employee names for labels and toast text.
     */
    private void setMostEmployeesTakeREwardsBarChart() {
        ArrayList<String> employee_names = new ArrayList<>();
        most_employees_take_insatant_rewards_entry.clear();
        for (int i = 0; i < most_employees_take_instant_rewards.size(); i++) {
            most_employees_take_insatant_rewards_entry.add(new BarEntry(i, most_employees_take_instant_rewards.get(i).getRewards_num()));
            employee_names.add(most_employees_take_instant_rewards.get(i).getEmployee_name());
        }
        most_employees_take_insatant_rewards_data_set = new BarDataSet(most_employees_take_insatant_rewards_entry, getActivity().getString(R.string.employee_names));
        ArrayList<Integer> enty_colors = new ArrayList<>();
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            enty_colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS)
            enty_colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS)
            enty_colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS)
            enty_colors.add(c);
        for (int c : ColorTemplate.PASTEL_COLORS)
            enty_colors.add(c);
        enty_colors.add(ColorTemplate.getHoloBlue());
        // Same label rule as the discount chart: at most two labels are requested, and fewer when
        // there are fewer than three names.
        XAxis xAxis = most_employees_take_instant_rewards_bar_chart.getXAxis();
        if (employee_names.size() <= 3) {
            xAxis.setLabelCount(employee_names.size() - 1);
            xAxis.setValueFormatter(new EmployeeAverageageBarChartFormate(employee_names));
        } else {
            xAxis.setLabelCount(2);
            xAxis.setValueFormatter(new EmployeeAverageageBarChartFormate(employee_names));
        }
        most_employees_take_instant_rewards_bar_chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        most_employees_take_insatant_rewards_data_set.setColors(enty_colors);
        // Bars grow over 3000 ms, longer than the 2000 ms of the discount chart on the same
        // screen.
        most_employees_take_instant_rewards_bar_chart.animateY(3000);
        most_employees_take_insatant_rewards_data_set.setValueTypeface(typeface);
        ArrayList<IBarDataSet> dataBarSets = new ArrayList<>();
        dataBarSets.add(most_employees_take_insatant_rewards_data_set);
        BarData barData = new BarData(dataBarSets);
        most_employees_take_instant_rewards_bar_chart.setData(barData);
        most_employees_take_instant_rewards_bar_chart.setFitBars(true);
        most_employees_take_instant_rewards_bar_chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The entry index maps back to employee_names and the rewards list, because both
                // were filled in the same loop as the entries.
                toast = android.widget.Toast.makeText(getActivity(), employee_names.get(most_employees_take_insatant_rewards_entry.indexOf(e)) + " : " + new DecimalFormat("#").format(most_employees_take_instant_rewards.get(most_employees_take_insatant_rewards_entry.indexOf(e)).getRewards_num()), android.widget.Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }


    /**
     * Sets up the attendance and departure report. Each of the four charts is built only when its
     * list has records, and all four lists must be non-null, which holds only in the
     * company_attendance_diparture case.
     */
    private void setCompanyAttendanceDiparture() {
        attendance_rate_during_year_bar_chart = view.findViewById(R.id.attendance_rate_during_year_bar_chart);
        most_employees_absence_horizontal_bar_chart = view.findViewById(R.id.most_employees_absence_horizontal_bar_chart);
        most_employees_delayed_bar_chart = view.findViewById(R.id.most_employees_delayed_bar_chart);
        monthly_traffic_line_num_pie_chart = view.findViewById(R.id.monthly_traffic_line_num_pie_chart);
        if (attendance_rate_in_year.size() != 0)
            setAttendanceDuringYearBarChart();
        if (most_employee_absence.size() != 0)
            setMostEmployeeAbsenceHorizontalBarChart();
        if (most_employees_delayed.size() != 0)
            setMostEmployeesDelayedBarChart();
        if (traffic_line_num.size() != 0)
            setMonthlyTrafficLineNumPieChart();

    }

    /**
     * Builds a donut chart of traffic line counts per month: each slice value is the month's count
     * and each slice label is the month name. There is no tap listener; tapping only highlights
     * the slice.
     */
    private void setMonthlyTrafficLineNumPieChart() {
        // Slices show raw counts rather than percentages; the DefaultValueFormatter(0) set below
        // prints them with no decimals.
        monthly_traffic_line_num_pie_chart.setUsePercentValues(false);
        monthly_traffic_line_num_pie_chart.getDescription().setEnabled(false);
        monthly_traffic_line_num_pie_chart.setExtraOffsets(5, 10, 5, 5);
        monthly_traffic_line_num_pie_chart.setCenterTextTypeface(DemoBase.mTfLight);
        monthly_traffic_line_num_pie_chart.setDragDecelerationFrictionCoef(0.95f);
        // generateCenterSpannableText picks the traffic lines title for this report, because
        // report_name is company_attendance_diparture here.
        monthly_traffic_line_num_pie_chart.setCenterText(generateCenterSpannableText());
        monthly_traffic_line_num_pie_chart.setDrawHoleEnabled(true);
        monthly_traffic_line_num_pie_chart.setHoleColor(Color.WHITE);
        monthly_traffic_line_num_pie_chart.setTransparentCircleColor(Color.WHITE);
        monthly_traffic_line_num_pie_chart.setTransparentCircleAlpha(110);
        // A hole of 58 percent inside a 61 percent translucent white circle leaves a thin 3
        // percent translucent ring around the hole.
        monthly_traffic_line_num_pie_chart.setHoleRadius(58f);
        monthly_traffic_line_num_pie_chart.setTransparentCircleRadius(61f);
        monthly_traffic_line_num_pie_chart.setDrawCenterText(true);
        monthly_traffic_line_num_pie_chart.setRotationAngle(0);
        monthly_traffic_line_num_pie_chart.setRotationEnabled(true);
        monthly_traffic_line_num_pie_chart.setHighlightPerTapEnabled(true);
        ArrayList<Integer> values = new ArrayList<>();
        for (int i = 0; i < traffic_line_num.size(); i++) {
            values.add(traffic_line_num.get(i).getTraffic_line_num());
        }
        // Slice order follows the record order, so colours from the list below go to months in
        // that order.
        monthly_traffic_line_num_entry = new ArrayList<>();
        for (int i = 0; i < traffic_line_num.size(); i++) {
            monthly_traffic_line_num_entry.add((new PieEntry(traffic_line_num.get(i).getTraffic_line_num(), traffic_line_num.get(i).getMonth_name())));
        }
        PieDataSet dataSet = new PieDataSet(monthly_traffic_line_num_entry, getActivity().getString(R.string.lines));
        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<Integer>();

        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);
        dataSet.setValueTypeface(typeface);
        // This later call replaces the 5f shift set above, so a tapped slice is not pushed
        // outward.
        dataSet.setSelectionShift(0f);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new DefaultValueFormatter(0));
        data.setValueTextSize(8f);
        data.setValueTextColor(Color.BLACK);
        data.setValueTypeface(typeface);
        monthly_traffic_line_num_pie_chart.setData(data);
        // The legend is disabled here, so the alignment and spacing settings below only take
        // effect if it is enabled again.
        monthly_traffic_line_num_pie_chart.getLegend().setEnabled(false);
        monthly_traffic_line_num_pie_chart.invalidate();
        // The animation starts after the data is set; slices are revealed over 4400 ms with
        // ease-in-out.
        monthly_traffic_line_num_pie_chart.animateY(4400, Easing.EasingOption.EaseInOutQuad);
        Legend l = monthly_traffic_line_num_pie_chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        l.setTypeface(typeface);
        // Month labels are drawn on the slices in opaque white at size 8.
        monthly_traffic_line_num_pie_chart.setEntryLabelColor(Color.argb(255, 255, 255, 255));
        monthly_traffic_line_num_pie_chart.setEntryLabelTextSize(8f);
        monthly_traffic_line_num_pie_chart.setEntryLabelTypeface(DemoBase.mTfRegular);
    }


    /**
     * Builds the bar chart of employees delayed most often: index on x and delay count as height,
     * with the names used for axis labels and toast text.
     */
    private void setMostEmployeesDelayedBarChart() {
        ArrayList<String> employee_names = new ArrayList<>();
        most_employees_delayed_entry.clear();
        for (int i = 0; i < most_employees_delayed.size(); i++) {
            most_employees_delayed_entry.add(new BarEntry(i, most_employees_delayed.get(i).getDelayed_num()));
            employee_names.add(most_employees_delayed.get(i).getEmployee_name());
        }
        most_employees_delayed_data_set = new BarDataSet(most_employees_delayed_entry, getActivity().getString(R.string.employee_names));
        ArrayList<Integer> enty_colors = new ArrayList<>();
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            enty_colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS)
            enty_colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS)
            enty_colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS)
            enty_colors.add(c);
        for (int c : ColorTemplate.PASTEL_COLORS)
            enty_colors.add(c);
        enty_colors.add(ColorTemplate.getHoloBlue());
        // At most two labels are requested, for example 4 names give 2 and 2 names give 1.
        XAxis xAxis = most_employees_delayed_bar_chart.getXAxis();
        if (employee_names.size() <= 3) {
            xAxis.setLabelCount(employee_names.size() - 1);
            xAxis.setValueFormatter(new EmployeeAverageageBarChartFormate(employee_names));
        } else {
            xAxis.setLabelCount(2);
            xAxis.setValueFormatter(new EmployeeAverageageBarChartFormate(employee_names));
        }
        most_employees_delayed_bar_chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        most_employees_delayed_data_set.setColors(enty_colors);
        // Bars grow over 3500 ms.
        most_employees_delayed_bar_chart.animateY(3500);
        most_employees_delayed_data_set.setValueTypeface(typeface);
        ArrayList<IBarDataSet> dataBarSets = new ArrayList<>();
        dataBarSets.add(most_employees_delayed_data_set);
        BarData barData = new BarData(dataBarSets);
        most_employees_delayed_bar_chart.setData(barData);
        most_employees_delayed_bar_chart.setFitBars(true);
        most_employees_delayed_bar_chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The entry index gives the employee name and the record whose delay count is
                // shown, rounded to a whole number.
                toast = android.widget.Toast.makeText(getActivity(), employee_names.get(most_employees_delayed_entry.indexOf(e)) + " : " + new DecimalFormat("#").format(most_employees_delayed.get(most_employees_delayed_entry.indexOf(e)).getDelayed_num()), android.widget.Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Builds a horizontal bar chart of the employees absent most often: each bar's position is the
     * list index and its length is the absence count.
     */
    private void setMostEmployeeAbsenceHorizontalBarChart() {
        ArrayList<String> employee_names = new ArrayList<>();
        most_employees_absence_entry.clear();
        for (int i = 0; i < most_employee_absence.size(); i++) {
            most_employees_absence_entry.add(new BarEntry(i, most_employee_absence.get(i).getAbsence_number()));
            employee_names.add(most_employee_absence.get(i).getEmployee_name());
        }
        most_employees_absence_data_set = new BarDataSet(most_employees_absence_entry, getActivity().getString(R.string.employee_names));
        ArrayList<Integer> enty_colors = new ArrayList<>();
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            enty_colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS)
            enty_colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS)
            enty_colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS)
            enty_colors.add(c);
        for (int c : ColorTemplate.PASTEL_COLORS)
            enty_colors.add(c);
        enty_colors.add(ColorTemplate.getHoloBlue());
        most_employees_absence_data_set.setColors(enty_colors);
        most_employees_absence_horizontal_bar_chart.animateY(1500);
        most_employees_absence_data_set.setValueTypeface(typeface);
        XAxis xAxis = most_employees_absence_horizontal_bar_chart.getXAxis();
        // This chart allows more labels than the vertical ones. With up to five names, size minus
        // one labels are requested, so 5 names give 4; with more names the request stays at 4, so
        // 8 names also give 4.
        if (employee_names.size() <= 5) {
            xAxis.setLabelCount(employee_names.size() - 1);
            xAxis.setValueFormatter(new EmployeeAverageageBarChartFormate(employee_names));
        } else {
            xAxis.setLabelCount(4);
            xAxis.setValueFormatter(new EmployeeAverageageBarChartFormate(employee_names));
        }
        // Only the left value axis is drawn; the right one is hidden.
        most_employees_absence_horizontal_bar_chart.getAxisRight().setEnabled(false);
        ArrayList<IBarDataSet> dataBarSets = new ArrayList<>();
        dataBarSets.add(most_employees_absence_data_set);
        BarData barData = new BarData(dataBarSets);
        // Values are drawn beyond the end of each bar, and pinch or double-tap scaling is turned
        // off.
        most_employees_absence_horizontal_bar_chart.setDrawValueAboveBar(true);
        most_employees_absence_horizontal_bar_chart.setFocusable(false);
        most_employees_absence_horizontal_bar_chart.setScaleEnabled(false);
        most_employees_absence_horizontal_bar_chart.invalidate();
        most_employees_absence_horizontal_bar_chart.setData(barData);
        most_employees_absence_horizontal_bar_chart.setFitBars(true);
        most_employees_absence_horizontal_bar_chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The toast shows the employee name and the rounded absence count, both found
                // through the tapped entry's index.
                toast = android.widget.Toast.makeText(getActivity(), employee_names.get(most_employees_absence_entry.indexOf(e)) + " : " + new DecimalFormat("#").format(most_employee_absence.get(most_employees_absence_entry.indexOf(e)).getAbsence_number()), android.widget.Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Builds a bar chart of attendance rate per month. Each bar height is the rate cast to int,
     * which truncates, so 87.9 becomes 87. The toast shows the unrounded rate from the record.
     */
    private void setAttendanceDuringYearBarChart() {
        ArrayList<String> months = new ArrayList<>();
        attendance_rate_during_year_entry.clear();
        for (int i = 0; i < attendance_rate_in_year.size(); i++) {
            // The cast drops the fraction rather than rounding it, so 99.99 gives a bar height of
            // 99.
            attendance_rate_during_year_entry.add(new BarEntry(i, (int) attendance_rate_in_year.get(i).getAttendance_rate()));
            months.add(attendance_rate_in_year.get(i).getMonth_name());
        }
        attendance_rate_during_year_data_set = new BarDataSet(attendance_rate_during_year_entry, getActivity().getString(R.string.months));
        ArrayList<Integer> enty_colors = new ArrayList<>();
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            enty_colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS)
            enty_colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS)
            enty_colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS)
            enty_colors.add(c);
        for (int c : ColorTemplate.PASTEL_COLORS)
            enty_colors.add(c);
        enty_colors.add(ColorTemplate.getHoloBlue());
        attendance_rate_during_year_data_set.setColors(enty_colors);
        attendance_rate_during_year_bar_chart.animateY(2500);
        attendance_rate_during_year_data_set.setValueTypeface(typeface);
        XAxis xAxis = attendance_rate_during_year_bar_chart.getXAxis();
        // With up to three months, size minus one labels are requested; otherwise 2, so a
        // twelve-month year gets about two month labels. Label text size is 8 in both branches.
        if (months.size() <= 3) {
            xAxis.setLabelCount(months.size() - 1);
            xAxis.setTextSize(8f);
            xAxis.setValueFormatter(new EmployeeAverageageBarChartFormate(months));
        } else {
            xAxis.setLabelCount(2);
            xAxis.setTextSize(8f);
            xAxis.setValueFormatter(new EmployeeAverageageBarChartFormate(months));
        }
        attendance_rate_during_year_bar_chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        ArrayList<IBarDataSet> dataBarSets = new ArrayList<>();
        dataBarSets.add(attendance_rate_during_year_data_set);
        BarData barData = new BarData(dataBarSets);
        attendance_rate_during_year_bar_chart.setData(barData);
        attendance_rate_during_year_bar_chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Shows the record's rate with up to two decimals, for example 87.956 becomes
                // "87.96" and 90.0 becomes "90". The text is followed by the month found through
                // the same index.
                toast = android.widget.Toast.makeText(getActivity(), " % " + new DecimalFormat("#.##").format(attendance_rate_in_year.get(attendance_rate_during_year_entry.indexOf(e)).getAttendance_rate()) + "  : " + months.get(attendance_rate_during_year_entry.indexOf(e)), android.widget.Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Sets up the company statistics report. It first fills five summary texts from element 0 of
     * general_statistics and male_female, so both lists need at least one record. It then prepares
     * the two line charts and builds each chart only when its guard passes.
     */
    private void setCompanyStatistcsReport() {
        employee_num_text = view.findViewById(R.id.employee_num_text);
        man_woman = view.findViewById(R.id.man_woman);
        // For the "ar" language the gender image is mirrored horizontally.
        if (lang.equals("ar"))
            man_woman.setScaleX(-1);
        new CollapseCode().setAnimation(view.findViewById(R.id.statistic_linear), 2000, 1);
        femail_appointment_ratio_text = view.findViewById(R.id.femail_appointement_ratio_text);
        mail_appointment_ratio_text = view.findViewById(R.id.mail_appointement_ratio_text);
        employee_average_age_text = view.findViewById(R.id.employee_average_age_text);
        employee_average_salary = view.findViewById(R.id.employee_average_salary_text);
        // The "#.###" pattern prints up to three decimals without trailing zeros and without
        // grouping, so 1234.5 becomes "1234.5", 30 becomes "30" and 2.34567 becomes "2.346".
        employee_num_text.setText(new DecimalFormat("#.###").format(general_statistics.get(0).getNum_of_employees()));
        employee_average_age_text.setText(new DecimalFormat("#.###").format(general_statistics.get(0).getAvgAge()));
        employee_average_salary.setText(new DecimalFormat("#.###").format(general_statistics.get(0).getAvgSalary()));
        femail_appointment_ratio_text.setText(new DecimalFormat("#.###").format(male_female.get(0).getFemale()));
        mail_appointment_ratio_text.setText(new DecimalFormat("#.###").format(male_female.get(0).getMale()));
        appointment_rate_line_chart = view.findViewById(R.id.appointment_rate_line_chart);
        employee_average_age_bar_chart = view.findViewById(R.id.employee_average_age_bar_chart);
        employee_nationality_pie_chart = view.findViewById(R.id.employee_nationality_pie_chart);
        employee_num_in_department_bar_chart = view.findViewById(R.id.employee_num_in_department_bar_chart);
        employee_service_period_line_chart = view.findViewById(R.id.employee_service_period_line_chart);
        // Shared settings for both line charts are applied before their builders run.
        // setAppointmentLineChart later turns scaling off, overriding the true set here, while the
        // service period chart keeps scaling enabled.
        appointment_rate_line_chart.setDrawGridBackground(false);
        appointment_rate_line_chart.highlightValues(null);
        appointment_rate_line_chart.getDescription().setEnabled(false);
        appointment_rate_line_chart.setTouchEnabled(true);
        appointment_rate_line_chart.setDragEnabled(true);
        appointment_rate_line_chart.setScaleEnabled(true);

        employee_service_period_line_chart.setDrawGridBackground(false);
        employee_service_period_line_chart.highlightValues(null);
        employee_service_period_line_chart.getDescription().setEnabled(false);
        employee_service_period_line_chart.setTouchEnabled(true);
        employee_service_period_line_chart.setDragEnabled(true);
        employee_service_period_line_chart.setScaleEnabled(true);
        // Same rule as the extra hours chart: the appointment chart is skipped when the list is
        // empty or every month has zero appointments.
        int counter = 0;
        for (int i = 0; i < new_appointment_rate.size(); i++) {
            if (new_appointment_rate.get(i).getAppointment_num() == 0) {
                counter++;
            }
        }
        if (counter < new_appointment_rate.size())
            setAppointmentLineChart();
        // The counter is reset before counting age brackets; without the reset the appointment
        // zeros would carry over and could wrongly suppress the age chart.
        counter = 0;
        for (int i = 0; i < average_staff_age.size(); i++) {
            if (average_staff_age.get(i).getEmployee_num() == 0) {
                counter++;
            }
        }
        if (counter < average_staff_age.size())
            setEmployeeAverageAgebarChart();

        // The nationality pie, service period line and department bar charts need only a non-empty
        // list; zero counts are still drawn.
        if (employee_nationality.size() != 0)
            setEmployeeNationalityPieChart();
        int size = employee_period_service_in_company.size();
        if (size != 0) setEmployeeServicePeriod();
        if (company_departments.size() != 0)
            setEmployeeNumInDepartment();
    }

    /**
     * Builds a bar chart of employee counts per department: index on x, count as height, and
     * department names as labels and toast text.
     */
    private void setEmployeeNumInDepartment() {
        ArrayList<String> department_names = new ArrayList<>();
        employee_num_in_department_entry.clear();
        for (int i = 0; i < company_departments.size(); i++) {
            employee_num_in_department_entry.add(new BarEntry(i, company_departments.get(i).getEmployee_num()));
            department_names.add(company_departments.get(i).getDepartment_name());
        }
        employee_num_in_department_data_set = new BarDataSet(employee_num_in_department_entry, getActivity().getString(R.string.departments));
        ArrayList<Integer> enty_colors = new ArrayList<>();
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            enty_colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS)
            enty_colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS)
            enty_colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS)
            enty_colors.add(c);
        for (int c : ColorTemplate.PASTEL_COLORS)
            enty_colors.add(c);
        enty_colors.add(ColorTemplate.getHoloBlue());
        employee_num_in_department_data_set.setColors(enty_colors);
        employee_num_in_department_bar_chart.animateY(2500);
        employee_num_in_department_data_set.setValueTypeface(typeface);
        XAxis xAxis = employee_num_in_department_bar_chart.getXAxis();
        // With up to five departments, size minus one labels are requested, so 5 give 4; with more
        // the request is 5, so 7 departments give 5. Text size is 8 either way.
        if (department_names.size() <= 5) {
            xAxis.setLabelCount(department_names.size() - 1);
            xAxis.setValueFormatter(new EmployeeAverageageBarChartFormate(department_names));
            xAxis.setTextSize(8f);
        } else {
            xAxis.setLabelCount(5);
            xAxis.setTextSize(8f);
            xAxis.setValueFormatter(new EmployeeAverageageBarChartFormate(department_names));
        }
        employee_num_in_department_bar_chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        ArrayList<IBarDataSet> dataBarSets = new ArrayList<>();
        dataBarSets.add(employee_num_in_department_data_set);
        BarData barData = new BarData(dataBarSets);
        employee_num_in_department_bar_chart.setData(barData);
        employee_num_in_department_bar_chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The tapped entry's index selects both the department name and the record whose
                // employee count is shown, rounded to a whole number.
                toast = android.widget.Toast.makeText(getActivity(), department_names.get(employee_num_in_department_entry.indexOf(e)) + " : " + new DecimalFormat("#").format(company_departments.get(employee_num_in_department_entry.indexOf(e)).getEmployee_num()), android.widget.Toast.LENGTH_SHORT);

                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }


    /**
     * Builds a smoothed line of employee counts per service period. It has no tap listener, and
     * labels come from EmployeeServiceLineFormat over the periods list.
     */
    private void setEmployeeServicePeriod() {
        ArrayList<String> periods = new ArrayList<>();
        employee_service_period_entry.clear();
        for (int i = 0; i < employee_period_service_in_company.size(); i++) {
            employee_service_period_entry.add(new Entry(i, employee_period_service_in_company.get(i).getEmployee_num()));
            periods.add(employee_period_service_in_company.get(i).getService_period());
        }
        // The data set label is a fixed literal rather than a string resource, so it does not
        // follow the locale.
        LineDataSet set1 = new LineDataSet(employee_service_period_entry, "Periods");
        set1.setDrawIcons(false);
        set1.setValueTypeface(typeface);

        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setIconsOffset(new MPPointF(0, 40));
        ArrayList<Integer> enty_colors = new ArrayList<>();
        // The line is opaque white; the fill colour set below has alpha 0, so the filled area is
        // drawn fully transparent.
        enty_colors.add(Color.argb(255, 255, 255, 255));
        set1.setColors(enty_colors);
        XAxis xAxis = employee_service_period_line_chart.getXAxis();
        // A single period is padded with two empty labels so that three labels are forced instead
        // of one. For example, one period gives a list of size 3 and a label count of 3.
        if (periods.size() == 1) {
            periods.add("");
            periods.add("");
            xAxis.setLabelCount(periods.size(), true);
            xAxis.setTextSize(8f);
            employee_service_period_line_chart.highlightValues(null);
            xAxis.setValueFormatter(new EmployeeServiceLineFormat(periods));
        } else {
            // Two to four periods get one forced label each, for example 3 periods give 3 labels;
            // more than four get exactly four evenly spaced labels.
            if (periods.size() <= 4) {
                xAxis.setLabelCount(periods.size(), true);
                xAxis.setTextSize(8f);
                employee_service_period_line_chart.highlightValues(null);
                xAxis.setValueFormatter(new EmployeeServiceLineFormat(periods));
            } else {
                xAxis.setLabelCount(4, true);
                employee_service_period_line_chart.highlightValues(null);
                xAxis.setTextSize(8f);
                xAxis.setValueFormatter(new EmployeeServiceLineFormat(periods));
            }
        }
        employee_service_period_line_chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        employee_service_period_line_chart.animateY(2500);
        set1.setDrawFilled(true);
        set1.setDrawCircles(true);
        set1.setValueTypeface(typeface);
        set1.setFillColor(Color.argb(0, 195, 182, 211));
        xAxis.setAvoidFirstLastClipping(true);
        LineData data = new LineData(set1);
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLUE);
        employee_service_period_line_chart.setData(data);
        // Highlights are cleared again after the new data is set, and invalidate then redraws the
        // chart.
        employee_service_period_line_chart.highlightValues(null);
        employee_service_period_line_chart.invalidate();

    }

    /**
     * Builds a donut chart of employees per nationality: each slice value is the count and each
     * slice label is the nationality name. The centre text is the nationality title, because
     * report_name is company_statistics here.
     */
    private void setEmployeeNationalityPieChart() {
        employee_nationality_pie_chart.getDescription().setEnabled(false);
        employee_nationality_pie_chart.setExtraOffsets(5, 10, 5, 5);
        employee_nationality_pie_chart.setCenterTextTypeface(DemoBase.mTfLight);
        employee_nationality_pie_chart.setDragDecelerationFrictionCoef(0.95f);
        employee_nationality_pie_chart.setCenterText(generateCenterSpannableText());
        employee_nationality_pie_chart.setDrawHoleEnabled(true);
        employee_nationality_pie_chart.setHoleColor(Color.WHITE);
        employee_nationality_pie_chart.setTransparentCircleColor(Color.WHITE);
        employee_nationality_pie_chart.setTransparentCircleAlpha(110);
        // A hole of 38 percent inside a 61 percent translucent circle gives a much wider
        // translucent ring than the traffic chart's 58/61.
        employee_nationality_pie_chart.setHoleRadius(38f);
        employee_nationality_pie_chart.setTransparentCircleRadius(61f);
        employee_nationality_pie_chart.setDrawCenterText(true);
        employee_nationality_pie_chart.setRotationAngle(0);
        employee_nationality_pie_chart.setRotationEnabled(true);
        employee_nationality_pie_chart.setHighlightPerTapEnabled(true);
        // Counts are copied into values first and then read back by index, so values.get(i) and
        // the nationality record at i always refer to the same row.
        ArrayList<Integer> values = new ArrayList<>();
        for (int i = 0; i < employee_nationality.size(); i++) {
            values.add(employee_nationality.get(i).getEmployee_num());
        }
        employee_nationality_entry = new ArrayList<>();
        for (int i = 0; i < employee_nationality.size(); i++) {
            employee_nationality_entry.add((new PieEntry(values.get(i), employee_nationality.get(i).getNationality_name())));
        }
        PieDataSet dataSet = new PieDataSet(employee_nationality_entry, getActivity().getString(R.string.countries));
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        ArrayList<Integer> colors = new ArrayList<Integer>();

        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);
        dataSet.setValueTypeface(typeface);
        // The 0f shift overrides the 5f set above, so tapped slices stay in place.
        dataSet.setSelectionShift(0f);
        PieData data = new PieData(dataSet);
        // Slice values are printed with one decimal, for example 12 shows as "12.0".
        data.setValueFormatter(new DefaultValueFormatter(1));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.DKGRAY);
        data.setValueTypeface(typeface);
        employee_nationality_pie_chart.setData(data);
        // undo all highlights
        employee_nationality_pie_chart.highlightValues(null);
        employee_nationality_pie_chart.invalidate();
        employee_nationality_pie_chart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend l = employee_nationality_pie_chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        l.setTypeface(typeface);
        // Replaces the dark grey set above on the same data object, so values end up drawn in
        // black.
        data.setValueTextColor(Color.BLACK);
        dataSet.setValueLinePart1OffsetPercentage(90.f);
        // Nationality labels on the slices are grey at size 15, larger than the size 8 used on the
        // traffic chart.
        employee_nationality_pie_chart.setEntryLabelColor(Color.GRAY);
        employee_nationality_pie_chart.setEntryLabelTypeface(DemoBase.mTfRegular);
        employee_nationality_pie_chart.setEntryLabelTextSize(15f);

    }

    /**
     * Builds a bar chart of employee counts per age bracket: index on x, count as height, and the
     * bracket text from getStaff_age as labels and toast text.
     */
    private void setEmployeeAverageAgebarChart() {
        ArrayList<String> ages = new ArrayList<>();
        employee_average_age_entry.clear();
        for (int i = 0; i < average_staff_age.size(); i++) {
            employee_average_age_entry.add(new BarEntry(i, average_staff_age.get(i).getEmployee_num()));
            ages.add(average_staff_age.get(i).getStaff_age());
        }
        employee_avergae_age_data_set = new BarDataSet(employee_average_age_entry, getActivity().getString(R.string.ages));
        ArrayList<Integer> enty_colors = new ArrayList<>();
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            enty_colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS)
            enty_colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS)
            enty_colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS)
            enty_colors.add(c);
        for (int c : ColorTemplate.PASTEL_COLORS)
            enty_colors.add(c);
        enty_colors.add(ColorTemplate.getHoloBlue());
        employee_avergae_age_data_set.setColors(enty_colors);
        employee_average_age_bar_chart.animateY(2500);
        employee_avergae_age_data_set.setValueTypeface(typeface);
        XAxis xAxis = employee_average_age_bar_chart.getXAxis();
        xAxis.setTextSize(8f);
        xAxis.setAvoidFirstLastClipping(true);
        // With up to three brackets, size minus one labels are requested; otherwise 2. The text
        // size of 8 and clipping avoidance set above apply in both cases.
        if (ages.size() <= 3) {
            xAxis.setLabelCount(ages.size() - 1);
            xAxis.setValueFormatter(new EmployeeAverageageBarChartFormate(ages));
        } else {
            xAxis.setLabelCount(2);
            xAxis.setValueFormatter(new EmployeeAverageageBarChartFormate(ages));
        }
        employee_average_age_bar_chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        ArrayList<IBarDataSet> dataBarSets = new ArrayList<>();
        dataBarSets.add(employee_avergae_age_data_set);
        BarData barData = new BarData(dataBarSets);
        // Touch stays on so taps reach the listener below, while pinch zoom is off.
        employee_average_age_bar_chart.setTouchEnabled(true);
        employee_average_age_bar_chart.setPinchZoom(false);
        employee_average_age_bar_chart.setData(barData);
        employee_average_age_bar_chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The toast shows the rounded employee count followed by the age bracket, both
                // found through the tapped entry's index.
                toast = android.widget.Toast.makeText(getActivity(), new DecimalFormat("#").format(average_staff_age.get(employee_average_age_entry.indexOf(e)).getEmployee_num()) + " : " + ages.get(employee_average_age_entry.indexOf(e)), android.widget.Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }

            @Override
            public void onNothingSelected() {
            }
        });
    }

    /**
     * Builds a filled, smoothed line of new appointments per month. dates is kept in parallel with
     * the entries for the axis formatter and the tap toast.
     */
    private void setAppointmentLineChart() {

        ArrayList<String> dates = new ArrayList<>();
        XAxis xAxis = appointment_rate_line_chart.getXAxis();
        // Dashed vertical grid lines are used, with 10-unit dashes and 10-unit gaps and no phase.
        xAxis.enableGridDashedLine(10, 10, 0);
        appointment_rate_entry.clear();
        for (int i = 0; i < new_appointment_rate.size(); i++) {

            // The count is rounded through DecimalFormat "#" and parsed back, so y values are
            // whole numbers. For example, 4.6 becomes 5 and 2.5 becomes 2 because of half-even
            // rounding. The pattern has no grouping, so parseInt can read large values.
            appointment_rate_entry.add(new Entry(i, Integer.parseInt(new DecimalFormat("#").format(new_appointment_rate.get(i).getAppointment_num()))));
            dates.add(new_appointment_rate.get(i).getAppointment_date());
        }
        LineDataSet set1 = new LineDataSet(appointment_rate_entry, getActivity().getString(R.string.months));
        set1.setDrawIcons(false);
        set1.setValueTypeface(typeface);
        set1.setIconsOffset(new MPPointF(0, 40));
        appointment_rate_line_chart.animateY(2500);
        set1.setDrawFilled(true);
        set1.setDrawCircles(true);
        xAxis.setAvoidFirstLastClipping(true);
        // Same label rule as the extra hours chart: one forced label per point for up to five
        // months, otherwise five evenly spaced labels.
        if (dates.size() <= 5) {
            xAxis.setLabelCount(dates.size(), true);
            xAxis.setValueFormatter(new PieFomat1(dates));
        } else {
            xAxis.setLabelCount(5, true);
            xAxis.setValueFormatter(new PieFomat1(dates));
        }
        xAxis.setTextSize(8f);
        set1.setValueTypeface(typeface);
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        LineData data = new LineData(set1);
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.argb(255, 151, 60, 33));
        data.setValueTypeface(typeface);
        // Turns scaling off, overriding the setScaleEnabled(true) from setCompanyStatistcsReport.
        appointment_rate_line_chart.setScaleEnabled(false);
        appointment_rate_line_chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        appointment_rate_line_chart.setData(data);
        appointment_rate_line_chart.invalidate();
        appointment_rate_line_chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                // Shows the rounded count and the first seven characters of the matching date;
                // each date string must have at least seven characters.
                toast = android.widget.Toast.makeText(getActivity(), new DecimalFormat("#").format(new_appointment_rate.get(appointment_rate_entry.indexOf(e)).getAppointment_num()) + " : " + dates.get(appointment_rate_entry.indexOf(e)).substring(0, 7).trim(), android.widget.Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }

            @Override
            public void onNothingSelected() {
            }
        });
    }

    /**
     * Returns the pie centre title for the current report. Any report name other than the two
     * listed yields an empty string.
     */
    private SpannableString generateCenterSpannableText() {
        SpannableString s = new SpannableString("");
        switch (report_name) {
            case "company_statistics":
                s = new SpannableString(getString(R.string.employee_nationality));
                break;
            case "company_attendance_diparture":
                s = new SpannableString(getString(R.string.number_traffic_lines));
                break;
        }
        // The whole title gets the loaded typeface. SPAN_EXCLUSIVE_INCLUSIVE means text inserted
        // at the end of the span would also take it, while text inserted at the start would not.
        s.setSpan(new CustomTypefaceSpan("", typeface), 0, s.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return s;
    }

}
