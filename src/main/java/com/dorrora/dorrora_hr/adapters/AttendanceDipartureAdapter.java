/*
 * Shows one of eleven HR report tables in a RecyclerView, and the report_name key given at
 * construction picks the layout, the holder views and the data list. Each of the five constructors
 * stores exactly one model list, and the other four stay null, so report_name must name a report
 * backed by the list that was passed. onCreateViewHolder inflates that report's layout and makes
 * its TableRow visible. The Dorrora_Holder constructor then looks up only that report's views, and
 * onBindViewHolder formats one model per position into them. Binding the last position hands that
 * position to the OnBottomReachedListener, and getItemCount re-reads the current list size on
 * every call.
 */
package com.dorrora.dorrora_hr.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.dorrora.dorrora_hr.R;
import com.dorrora.dorrora_hr.dorrora_interface.OnBottomReachedListener;
import com.dorrora.dorrora_hr.models.Absence_Movement_Model;
import com.dorrora.dorrora_hr.models.Attendance_Disclosure_Summary_Model;
import com.dorrora.dorrora_hr.models.Delay_Movement_Model;
import com.dorrora.dorrora_hr.models.Traffic_Lines_Model;
import com.dorrora.dorrora_hr.models.Vacations_Balance_Model;
import com.dorrora.dorrora_hr.utils.RecordBackground;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class AttendanceDipartureAdapter extends RecyclerView.Adapter<AttendanceDipartureAdapter.Dorrora_Holder>
{
  /**
   * Row count returned by getItemCount. Set from the passed list in each constructor and refreshed
   * there, so it only keeps its constructor value when report_name matches no case.
   */
  int array_size;
  /**
   * Context used to inflate every row layout in onCreateViewHolder, rather than the parent's
   * context.
   */
  Context context;
  /**
   * Overwritten with a freshly loaded font each time onCreateViewHolder runs.
   */
  Typeface typeface;
  /**
   * Report key that drives the switch in onCreateViewHolder, onBindViewHolder, getItemCount and
   * the holder constructor. A Java switch on a null String throws NullPointerException, so it must
   * never be null.
   */
  String report_name;
  /**
   * Receives the adapter position whenever the final row of the active list is bound.
   */
  OnBottomReachedListener onBottomReached;
  /**
   * Shared by the three absence reports. Detailed, total and per-employee views read different
   * getters from the same model type.
   */
  ArrayList<Absence_Movement_Model>       absence_movement;
  ArrayList<Delay_Movement_Model>         delay_movement;
  ArrayList<Traffic_Lines_Model>          traffic_lines;
  ArrayList<Vacations_Balance_Model>      vacations_balance;
  ArrayList<Attendance_Disclosure_Summary_Model> attendance_diparture_summary;

  /**
   * Attendance summary overload. Every list is an ArrayList after type erasure, so the five
   * overloads can only be told apart by parameter order. Swapping arguments between overloads
   * would bind a different list or fail to compile.
   */
  public AttendanceDipartureAdapter(Context context, ArrayList<Attendance_Disclosure_Summary_Model> attendance_diparture_summary, String report_name, OnBottomReachedListener onBottomReached)
  {
    this.context = context;
    this.attendance_diparture_summary = attendance_diparture_summary;
    this.report_name = report_name;
    // Calls size() on the passed list, so a null list throws here rather than at first layout.
    this.array_size = attendance_diparture_summary.size();
    this.onBottomReached = onBottomReached;
  }

  /**
   * Absence overload, meant for the detailed_absence_move, total_absence_move and
   * with_employee_absence_move keys; the context comes after report_name here.
   */
  public AttendanceDipartureAdapter(Context context, String report_name, ArrayList<Absence_Movement_Model> absence_movement, OnBottomReachedListener onBottomReached)
  {
    this.context = context;
    this.absence_movement = absence_movement;
    this.report_name = report_name;
    this.onBottomReached = onBottomReached;
    this.array_size = absence_movement.size();
  }

  /**
   * Delay overload, meant for the three *_delay_move keys; report_name comes first so the
   * signature differs from the absence overload.
   */
  public AttendanceDipartureAdapter(String report_name, Context context, ArrayList<Delay_Movement_Model> delay_movement, OnBottomReachedListener onBottomReached)
  {
    this.context = context;
    this.delay_movement = delay_movement;
    this.report_name = report_name;
    this.onBottomReached = onBottomReached;
    this.array_size = delay_movement.size();
  }

  /**
   * Traffic line overload, meant for the three *_traffic_line keys; the list comes first, followed
   * by report_name and then context.
   */
  public AttendanceDipartureAdapter(ArrayList<Traffic_Lines_Model> traffic_lines, String report_name, Context context, OnBottomReachedListener onBottomReached)
  {
    this.context = context;
    this.traffic_lines = traffic_lines;
    this.report_name = report_name;
    this.onBottomReached = onBottomReached;
    this.array_size = traffic_lines.size();
  }

  /**
   * Vacation balance overload, meant only for total_vacations_balance; the list comes first,
   * followed by context and then report_name.
   */
  public AttendanceDipartureAdapter(ArrayList<Vacations_Balance_Model> vacations_balance, Context context, String report_name, OnBottomReachedListener onBottomReached)
  {
    this.context = context;
    this.vacations_balance = vacations_balance;
    this.report_name = report_name;
    this.array_size = vacations_balance.size();
    this.onBottomReached = onBottomReached;
  }

  /**
   * The view type argument i is ignored and getItemViewType is not overridden, so every row of one
   * adapter gets the same layout, chosen only by report_name.
   */
  @Override
  public Dorrora_Holder onCreateViewHolder(ViewGroup viewGroup, int i)
  {
    View view;
    // Loaded from the parent's assets, not from the stored context, and replaced each time a
    // holder is created.
    typeface = Typeface.createFromAsset(viewGroup.getContext().getAssets(),"font/dorrora.ttf");
    // Built on the parent ViewGroup so the method has a value to return when report_name matches
    // no case. Its constructor still runs the report's view lookups against the parent before any
    // matching case replaces it.
    Dorrora_Holder holder = new Dorrora_Holder(viewGroup);
    switch (report_name)
    {
      // The summary layout has no per-report TableRow, so nothing is made visible after inflation.
      case "summary_attendance":
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so its layout params are applied.
        view = LayoutInflater.from(context)
                .inflate(R.layout.attendance_diparture_summary_adapter, viewGroup,false);
        holder = new Dorrora_Holder(view);
        break;
      // The three absence reports share absent_movement_adapter. Each case makes only its own
      // TableRow visible and leaves the layout's other rows as inflated, which is how one layout
      // serves three tables.
      case "detailed_absence_move":
        view = LayoutInflater.from(context)
                .inflate(R.layout.absent_movement_adapter, viewGroup,false);
        holder = new Dorrora_Holder(view);
        // The row field is non-null here only because the holder constructor ran
        // initilize_absence_movement for this same report_name.
        holder.detailed_absence_move_row.setVisibility(View.VISIBLE);
        break;
      case "total_absence_move":
        view = LayoutInflater.from(context)
                .inflate(R.layout.absent_movement_adapter, viewGroup,false);
        holder = new Dorrora_Holder(view);
        holder.total_absence_move_row.setVisibility(View.VISIBLE);
        break;
      case "with_employee_absence_move":
        view = LayoutInflater.from(context)
                .inflate(R.layout.absent_movement_adapter, viewGroup,false);
        holder = new Dorrora_Holder(view);
        holder.with_employee_absence_move_row.setVisibility(View.VISIBLE);
        break;
      // The delay reports follow the absence pattern with delay_movement_adapter and the row for
      // the chosen variant.
      case "detailed_delay_move":
        view = LayoutInflater.from(context)
                .inflate(R.layout.delay_movement_adapter, viewGroup,false);
        holder = new Dorrora_Holder(view);
        holder.detailed_delay_move_row.setVisibility(View.VISIBLE);
        break;
      case "total_delay_move":
        view = LayoutInflater.from(context)
                .inflate(R.layout.delay_movement_adapter, viewGroup,false);
        holder = new Dorrora_Holder(view);
        holder.total_delay_move_row.setVisibility(View.VISIBLE);
        break;
      case "with_employee_delay_move":
        view = LayoutInflater.from(context)
                .inflate(R.layout.delay_movement_adapter, viewGroup,false);
        holder = new Dorrora_Holder(view);
        holder.with_employee_delay_move_row.setVisibility(View.VISIBLE);
        break;
      // The vacation balance layout, like the summary one, has a single row set, so no row toggle
      // is needed.
      case "total_vacations_balance":
        view = LayoutInflater.from(context)
                .inflate(R.layout.total_vacations_balance_adapter, viewGroup,false);
        holder = new Dorrora_Holder(view);
        break;
      // The traffic line reports share traffic_lines_adapter and pick their row the same way as
      // the absence and delay cases.
      case "detailed_traffic_line":
        view = LayoutInflater.from(context)
                .inflate(R.layout.traffic_lines_adapter, viewGroup,false);
        holder = new Dorrora_Holder(view);
        holder.detailed_traffic_line_row.setVisibility(View.VISIBLE);
        break;
      case "total_traffic_line":
        view = LayoutInflater.from(context)
                .inflate(R.layout.traffic_lines_adapter, viewGroup,false);
        holder = new Dorrora_Holder(view);
        holder.total_traffic_line_row.setVisibility(View.VISIBLE);
        break;
      case "with_employee_traffic_line":
        view = LayoutInflater.from(context)
                .inflate(R.layout.traffic_lines_adapter, viewGroup,false);
        holder = new Dorrora_Holder(view);
        holder.with_employee_traffic_line_row.setVisibility(View.VISIBLE);
        break;
    }
    return holder;
  }

  /**
   * Fills the holder for position i from the list that matches report_name. The holder was created
   * under the same key, so only the views named in that case are non-null. Every case fetches the
   * model with get(i) several times rather than caching it.
   */
  @Override
  public void onBindViewHolder(Dorrora_Holder holder, int i)
  {
    switch (report_name)
    {
      case "summary_attendance":
        // Fires only when i is the last index. For a list of 20 items, binding position 19 calls
        // onBottomReached(19), and it fires again each time row 19 is rebound after scrolling
        // back. An empty list is never bound, so a size of 0 giving -1 never fires.
        if (i == attendance_diparture_summary.size()-1){ onBottomReached.onBottomReached(i); }
        // The series column is the 1-based position, not a model field: position 0 shows "1".
        holder.series.setText(new DecimalFormat("#.###").format(i+1));
        holder.employee_name.setText(attendance_diparture_summary.get(i).getEmployeeName());
        // The "#.###" pattern prints at most three fraction digits, drops trailing zeros and uses
        // no grouping. 7 becomes "7", 2.50 becomes "2.5", and 3.14159 rounds half-even to "3.142".
        // A new DecimalFormat is built for each cell.
        holder.number_of_days.setText(new DecimalFormat("#.###").format(attendance_diparture_summary.get(i).getCounts()));
        holder.works_hours.setText(new DecimalFormat("#.###").format(attendance_diparture_summary.get(i).getWorkHours()));
        holder.official_vacation.setText(new DecimalFormat("#.###").format(attendance_diparture_summary.get(i).getTimeOff()));
        holder.attendance_days.setText(new DecimalFormat("#.###").format(attendance_diparture_summary.get(i).getLogIN()));
        holder.diparture_days.setText(new DecimalFormat("#.###").format(attendance_diparture_summary.get(i).getLogout()));
        holder.absence_days.setText(new DecimalFormat("#.###").format(attendance_diparture_summary.get(i).getABSENT()));
        holder.casual_vacation.setText(new DecimalFormat("#.###").format(attendance_diparture_summary.get(i).getPersonalvacation()));
        holder.normal_vacation.setText(new DecimalFormat("#.###").format(attendance_diparture_summary.get(i).getVacation()));
        holder.extra_hours.setText(new DecimalFormat("#.###").format(attendance_diparture_summary.get(i).getAwardVal()));
        // Receives the position and every bound cell except the series cell. The same exclusion of
        // the series column holds in every case below.
        new RecordBackground().setRecordBackground(i,
                holder.employee_name,
                holder.number_of_days,
                holder.works_hours,
                holder.official_vacation,
                holder.attendance_days,
                holder.diparture_days,
                holder.absence_days,
                holder.casual_vacation,
                holder.normal_vacation,
                holder.extra_hours);
        break;
      // Detailed absence: one line per absence record, showing date, record number, employee,
      // value and note.
      case "detailed_absence_move":
        if (i == absence_movement.size()-1){ onBottomReached.onBottomReached(i); }
        holder.detailed_absence_move_series.setText(new DecimalFormat("#.###").format(i+1));
        // Keeps the first ten characters of the date string, then trims them; a 19-character value
        // shows only its leading 10. A string shorter than ten characters throws
        // StringIndexOutOfBoundsException, so getDt must return at least that many.
        holder.detailed_absence_move_date.setText(absence_movement.get(i).getDt().substring(0,10).trim());
        holder.detailed_absence_move_dealing_num.setText(new DecimalFormat("#.###").format(absence_movement.get(i).getNum()));
        holder.detailed_absence_move_employee_name.setText(absence_movement.get(i).getEmployeeName());
        holder.detailed_absence_move_absence_value.setText(new DecimalFormat("#.###").format(absence_movement.get(i).getValue()));
        holder.detailed_absence_move_note.setText(absence_movement.get(i).getNote());
        new RecordBackground().setRecordBackground(i,
                holder.detailed_absence_move_date,
                holder.detailed_absence_move_dealing_num,
                holder.detailed_absence_move_employee_name,
                holder.detailed_absence_move_absence_value,
                holder.detailed_absence_move_note);
        break;
      // Total absence: one line per employee, with employee number, name, record count from
      // getCounts and summed value from getTotalVal.
      case "total_absence_move":
        if (i == absence_movement.size()-1){ onBottomReached.onBottomReached(i); }
        holder.total_absence_move_series.setText(new DecimalFormat("#.###").format(i+1));
        holder.total_absence_move_employee_num.setText(new DecimalFormat("#.###").format(absence_movement.get(i).getEmployeeNumber()));
        holder.total_absence_move_employee_name.setText(absence_movement.get(i).getEmployeeName());
        holder.total_absence_move_dealing_num.setText(new DecimalFormat("#.###").format(absence_movement.get(i).getCounts()));
        holder.total_absence_move_value.setText(new DecimalFormat("#.###").format(absence_movement.get(i).getTotalVal()));
        new RecordBackground().setRecordBackground(i,
                holder.total_absence_move_employee_num,
                holder.total_absence_move_employee_name,
                holder.total_absence_move_dealing_num,
                holder.total_absence_move_value);
        break;
      // Per-employee absence: there is no employee name column, but it adds the writer from
      // getWrittenBy alongside date, number, value and note.
      case "with_employee_absence_move":
        if (i == absence_movement.size()-1){ onBottomReached.onBottomReached(i); }
        holder.with_employee_absence_move_series.setText(new DecimalFormat("#.###").format(i+1));
        holder.with_employee_absence_move_date.setText(absence_movement.get(i).getDt().substring(0,10).trim());
        holder.with_employee_absence_move_dealing_num.setText(new DecimalFormat("#.###").format(absence_movement.get(i).getNum()));
        holder.with_employee_absence_move_value.setText(new DecimalFormat("#.###").format(absence_movement.get(i).getValue()));
        holder.with_employee_absence_move_note.setText(absence_movement.get(i).getNote());
        holder.with_employee_absence_move_written_by.setText(absence_movement.get(i).getWrittenBy());
        new RecordBackground().setRecordBackground(i,
                holder.with_employee_absence_move_date,
                holder.with_employee_absence_move_dealing_num,
                holder.with_employee_absence_move_value,
                holder.with_employee_absence_move_note,
                holder.with_employee_absence_move_written_by);
        break;
      // Detailed delay: the record number comes from getWorkid rather than getNum. The delay
      // period text is set as returned, without number formatting.
      case "detailed_delay_move":
        if (i == delay_movement.size()-1){ onBottomReached.onBottomReached(i); }
        holder.detailed_delay_move_series.setText(new DecimalFormat("#.###").format(i+1));
        holder.detailed_delay_move_date.setText(delay_movement.get(i).getDt().substring(0,10).trim());
        // Uses getWorkid for the dealing number; the absence and traffic reports use getNum for
        // the same column.
        holder.detailed_delay_move_dealing_num.setText(new DecimalFormat("#.###").format(delay_movement.get(i).getWorkid()));
        holder.detailed_delay_move_employee_name.setText(delay_movement.get(i).getEmployeeName());
        holder.detailed_delay_move_delay_period.setText(delay_movement.get(i).getDelayTime());
        holder.detailed_delay_move_discount_value.setText(new DecimalFormat("#.###").format(delay_movement.get(i).getValue()));
        holder.detailed_delay_move_note.setText(delay_movement.get(i).getNote());
        new RecordBackground().setRecordBackground(i,
                holder.detailed_delay_move_date,
                holder.detailed_delay_move_dealing_num,
                holder.detailed_delay_move_employee_name,
                holder.detailed_delay_move_delay_period,
                holder.detailed_delay_move_discount_value,
                holder.detailed_delay_move_note);
        break;
      // Vacation balance reuses the summary fields series, employee_name and casual_vacation, plus
      // employee_num and regular_vacation that only this report looks up.
      case "total_vacations_balance":
        if (i == vacations_balance.size()-1){ onBottomReached.onBottomReached(i); }
        holder.series.setText(new DecimalFormat("#.###").format(i+1));
        holder.employee_num.setText(new DecimalFormat("#.###").format(vacations_balance.get(i).getEmployeeNumber()));
        holder.employee_name.setText(vacations_balance.get(i).getEmployeeName());
        holder.regular_vacation.setText(new DecimalFormat("#.###").format(vacations_balance.get(i).getRegular_Vacation()));
        holder.casual_vacation.setText(new DecimalFormat("#.###").format(vacations_balance.get(i).getCasual_Vacation()));
        new RecordBackground().setRecordBackground(i,
                holder.employee_num,
                holder.employee_name,
                holder.regular_vacation,
                holder.casual_vacation);
        break;
      // Total delay: per-employee count from getCounts, the delay time as returned, and the summed
      // discount from getTotalVal.
      case "total_delay_move":
        if (i == delay_movement.size()-1)
        {
          onBottomReached.onBottomReached(i);
        }
        holder.total_delay_move_series.setText(new DecimalFormat("#.###").format(i+1));
        holder.total_delay_move_employee_num.setText(new DecimalFormat("#.###").format(delay_movement.get(i).getEmployeeNumber()));
        holder.total_delay_move_employee_name.setText(delay_movement.get(i).getEmployeeName());
        holder.total_delay_move_delay_times.setText(new DecimalFormat("#.###").format(delay_movement.get(i).getCounts()));
        holder.total_delay_move_delay_period.setText(delay_movement.get(i).getDelayTime());
        holder.total_delay_move_discount_value.setText(new DecimalFormat("#.###").format(delay_movement.get(i).getTotalVal()));
        new RecordBackground().setRecordBackground(i,
                holder.total_delay_move_employee_num,
                holder.total_delay_move_employee_name,
                holder.total_delay_move_delay_times,
                holder.total_delay_move_delay_period,
                holder.total_delay_move_discount_value);
        break;
      // Per-employee delay mirrors the per-employee absence layout, with the number again taken
      // from getWorkid.
      case "with_employee_delay_move":
        if (i == delay_movement.size()-1){ onBottomReached.onBottomReached(i); }
        holder.with_employee_delay_move_series.setText(new DecimalFormat("#.###").format(i+1));
        holder.with_employee_delay_move_date.setText(delay_movement.get(i).getDt().substring(0,10).trim());
        holder.with_employee_delay_move_dealing_num.setText(new DecimalFormat("#.###").format(delay_movement.get(i).getWorkid()));
        holder.with_employee_delay_move_value.setText(new DecimalFormat("#.###").format(delay_movement.get(i).getValue()));
        holder.with_employee_delay_move_note.setText(delay_movement.get(i).getNote());
        holder.with_employee_delay_move_written_by.setText(delay_movement.get(i).getWrittenBy());
        new RecordBackground().setRecordBackground(i,
                holder.with_employee_delay_move_date,
                holder.with_employee_delay_move_dealing_num,
                holder.with_employee_delay_move_value,
                holder.with_employee_delay_move_note,
                holder.with_employee_delay_move_written_by);
        break;
      // Detailed traffic line: the widest table, with ten cells. It reads two date strings, getDt
      // and getDt1, each cut to its first ten characters.
      case "detailed_traffic_line":
        if (i == traffic_lines.size() - 1){ onBottomReached.onBottomReached(i); }
        holder.detailed_traffic_line_series.setText(new DecimalFormat("#.###").format(i+1));
        holder.detailed_traffic_line_date.setText(traffic_lines.get(i).getDt().substring(0,10).trim());
        holder.detailed_traffic_line_deal.setText(new DecimalFormat("#.###").format(traffic_lines.get(i).getNum()));
        holder.detailed_traffic_line_employee_name.setText(traffic_lines.get(i).getEmployeeName());
        holder.detailed_traffic_line_visit_type.setText(traffic_lines.get(i).getType());
        // getDt1 carries the same ten-character minimum as getDt, or substring throws.
        holder.detailed_traffic_line_in_date.setText(traffic_lines.get(i).getDt1().substring(0,10).trim());
        holder.detailed_traffic_line_days_num.setText(new DecimalFormat("#.###").format(traffic_lines.get(i).getDays()));
        holder.detailed_traffic_line_visit_value.setText(new DecimalFormat("#.###").format(traffic_lines.get(i).getValue()));
        holder.detailed_traffic_line_address.setText(traffic_lines.get(i).getAddress());
        holder.detailed_traffic_line_note.setText(traffic_lines.get(i).getNote());
        new RecordBackground().setRecordBackground(i,
                holder.detailed_traffic_line_date,
                holder.detailed_traffic_line_deal,
                holder.detailed_traffic_line_employee_name,
                holder.detailed_traffic_line_visit_type,
                holder.detailed_traffic_line_in_date,
                holder.detailed_traffic_line_days_num,
                holder.detailed_traffic_line_visit_value,
                holder.detailed_traffic_line_address,
                holder.detailed_traffic_line_note);
        break;
      // Total traffic line: employee number comes from getEmployeeNum, not getEmployeeNumber as in
      // the other total reports.
      case "total_traffic_line":
        if (i == traffic_lines.size() - 1){ onBottomReached.onBottomReached(i); }
        holder.total_traffic_line_series.setText(new DecimalFormat("#.###").format(i+1));
        holder.total_traffic_line_employee_num.setText(new DecimalFormat("#.###").format(traffic_lines.get(i).getEmployeeNum()));
        holder.total_traffic_line_employee_name.setText(traffic_lines.get(i).getEmployeeName());
        holder.total_traffic_line_visit_count.setText(new DecimalFormat("#.###").format(traffic_lines.get(i).getVisitCount()));
        // The field is spelled cliens_count while its view id is total_traffic_line_clients_count,
        // so a search by one spelling misses the other.
        holder.total_traffic_line_cliens_count.setText(new DecimalFormat("#.###").format(traffic_lines.get(i).getCustomerCount()));
        // This column alone uses "#.####", allowing four fraction digits: 1.23456 rounds half-even
        // to "1.2346", where "#.###" would give "1.235".
        holder.total_traffic_line_visit_cost.setText(new DecimalFormat("#.####").format(traffic_lines.get(i).getVisitCost()));
        new RecordBackground().setRecordBackground(i,
                holder.total_traffic_line_employee_num,
                holder.total_traffic_line_employee_name,
                holder.total_traffic_line_visit_count,
                holder.total_traffic_line_cliens_count,
                holder.total_traffic_line_visit_cost);
        break;
      // Per-employee traffic line: the dealing number cell comes before the date here, and the
      // area from getAreaLocation is the only field no other report shows.
      case "with_employee_traffic_line":
        if (i == traffic_lines.size() - 1){ onBottomReached.onBottomReached(i); }
        holder.with_employee_traffic_line_series.setText(new DecimalFormat("#.###").format(i+1));
        holder.with_employee_traffic_line_dealing_num.setText(new DecimalFormat("#.###").format(traffic_lines.get(i).getNum()));
        holder.with_employee_traffic_line_date.setText(traffic_lines.get(i).getDt().substring(0,10).trim());
        holder.with_employee_traffic_line_visit_type.setText(traffic_lines.get(i).getType());
        holder.with_employee_traffic_line_area.setText(traffic_lines.get(i).getAreaLocation());
        holder.with_employee_traffic_line_value.setText(new DecimalFormat("#.###").format(traffic_lines.get(i).getValue()));
        // The period column is the same getDays value that the detailed report labels days_num.
        holder.with_employee_traffic_line_period.setText(new DecimalFormat("#.###").format(traffic_lines.get(i).getDays()));
        holder.with_employee_traffic_line_address.setText(traffic_lines.get(i).getAddress());
        holder.with_employee_traffic_line_note.setText(traffic_lines.get(i).getNote());
        new RecordBackground().setRecordBackground(i,
                holder.with_employee_traffic_line_dealing_num,
                holder.with_employee_traffic_line_date,
                holder.with_employee_traffic_line_visit_type,
                holder.with_employee_traffic_line_area,
                holder.with_employee_traffic_line_value,
                holder.with_employee_traffic_line_period,
                holder.with_employee_traffic_line_address,
                holder.with_employee_traffic_line_note);
        break;

    }
  }

  /**
   * Re-reads the active list's size on every call, so items added to that list show up once the
   * adapter is notified. Dereferences the list matched by report_name, so that list must be the
   * one the constructor stored.
   */
  @Override
  public int getItemCount()
  {
    switch (report_name)
    {
      // Each group of fall-through cases maps the report keys that share one list to its size.
      case "summary_attendance"   : array_size = attendance_diparture_summary.size(); break;
      case "detailed_absence_move":
      case "total_absence_move"   :
      case "with_employee_absence_move":  array_size = absence_movement.size(); break;
      case "detailed_delay_move"  :
      case "total_delay_move"     :
      case "with_employee_delay_move" :  array_size = delay_movement.size(); break;
      case "detailed_traffic_line":
      case "total_traffic_line":
      case "with_employee_traffic_line": array_size = traffic_lines.size(); break;
      case "total_vacations_balance": array_size = vacations_balance.size(); break;
    }

    // For an unknown report_name no case runs, and the size captured by the constructor is
    // returned.
    return array_size;
  }

  /**
   * Inner, non-static holder, so it reads the outer adapter's report_name during construction.
   * Fields are grouped per report, and only the group for the current key is looked up; all others
   * stay null for this holder's lifetime.
   */
  public class Dorrora_Holder extends RecyclerView.ViewHolder
  {
    //Attendance Diparture Summary
    TextView absence_days,attendance_days,
             casual_vacation,diparture_days,
             employee_name,extra_hours,
             number_of_days,normal_vacation,
             official_vacation,works_hours,
             series;
    //Absence Movement
    TextView detailed_absence_move_absence_value, detailed_absence_move_date,
             detailed_absence_move_dealing_num,detailed_absence_move_employee_name,
             detailed_absence_move_note,detailed_absence_move_series;
    //Total Absence Movement
    TextView total_absence_move_dealing_num,total_absence_move_employee_name,
             total_absence_move_employee_num,total_absence_move_series,
             total_absence_move_value;
    //With Employee Absence Movement
    TextView with_employee_absence_move_date,with_employee_absence_move_dealing_num,
             with_employee_absence_move_note,with_employee_absence_move_series,
             with_employee_absence_move_value,with_employee_absence_move_written_by;
    //Detailed Delay Movement
    TextView detailed_delay_move_date,detailed_delay_move_dealing_num,
             detailed_delay_move_delay_period,detailed_delay_move_discount_value,
             detailed_delay_move_employee_name,detailed_delay_move_note,
             detailed_delay_move_series;
    //Total Delay Movement
    TextView total_delay_move_delay_period,total_delay_move_delay_times,
             total_delay_move_discount_value,total_delay_move_employee_name,
             total_delay_move_employee_num,total_delay_move_series;
    //With Employee Delay Movement
    TextView with_employee_delay_move_date,with_employee_delay_move_dealing_num,
             with_employee_delay_move_note,with_employee_delay_move_series,
             with_employee_delay_move_value,with_employee_delay_move_written_by;
    //Total Vacations Balance
    TextView employee_num,regular_vacation;
    //Detailed Traffic Line
    TextView detailed_traffic_line_address,detailed_traffic_line_date,detailed_traffic_line_days_num,detailed_traffic_line_deal,
             detailed_traffic_line_employee_name,detailed_traffic_line_in_date,detailed_traffic_line_note,
             detailed_traffic_line_series,detailed_traffic_line_visit_type,detailed_traffic_line_visit_value;
    //Total Traffic Line
    TextView total_traffic_line_cliens_count,total_traffic_line_employee_name,total_traffic_line_employee_num,
             total_traffic_line_visit_count,total_traffic_line_visit_cost,total_traffic_line_series;
    //With Employee Detailed Traffic Line
    TextView with_employee_traffic_line_address,with_employee_traffic_line_area,with_employee_traffic_line_date,
             with_employee_traffic_line_dealing_num,with_employee_traffic_line_note,with_employee_traffic_line_period,
             with_employee_traffic_line_series,with_employee_traffic_line_value,with_employee_traffic_line_visit_type;
    //Row Table
    TableRow detailed_absence_move_row,detailed_delay_move_row,
             total_absence_move_row,total_delay_move_row,
             with_employee_absence_move_row,with_employee_delay_move_row,
             detailed_traffic_line_row,total_traffic_line_row,
             with_employee_traffic_line_row;

    /**
     * super must run first so that itemView is set before the initilize_ methods call findViewById
     * on it.
     */
    public Dorrora_Holder(View itemView)
    {
      super(itemView);
      // Mirrors the grouping in getItemCount. The three variants of each movement type share one
      // lookup method because they share one layout, while summary and vacation balance each have
      // their own.
      switch (report_name)
      {
        case "summary_attendance":
          initilize_attendance_diparture_summary();
          break;
        case "detailed_absence_move":
        case "total_absence_move"   :
        case "with_employee_absence_move":
          initilize_absence_movement();
          break;
        case "detailed_delay_move"  :
        case "total_delay_move"     :
        case "with_employee_delay_move" :
          initilize_delay_movement();
          break;
        case "total_vacations_balance":
          initilize_vacatios_balance();
          break;
        case "detailed_traffic_line":
        case "total_traffic_line":
        case "with_employee_traffic_line":
          initilize_traffic_line();
          break;
      }

    }

    /**
     * The vacation balance layout reuses the summary's ids for series, employee_name and
     * casual_vacation, so the same fields serve both reports.
     */
    private void initilize_vacatios_balance()
    {
      series = (TextView)itemView.findViewById(R.id.series);
      employee_num = (TextView)itemView.findViewById(R.id.employee_num);
      employee_name = (TextView)itemView.findViewById(R.id.employee_name);
      regular_vacation = (TextView)itemView.findViewById(R.id.regular_vacation);
      casual_vacation = (TextView)itemView.findViewById(R.id.casual_vacation);
    }

    /**
     * Looks up the three TableRows and all three cell groups, even though only the selected row is
     * shown. onCreateViewHolder needs the row references, and onBindViewHolder writes only the
     * active group's cells.
     */
    private void initilize_traffic_line()
    {
      detailed_traffic_line_row = (TableRow)itemView.findViewById(R.id.detailed_traffic_line_row);
      total_traffic_line_row = (TableRow)itemView.findViewById(R.id.total_traffic_line_row);
      with_employee_traffic_line_row = (TableRow)itemView.findViewById(R.id.with_employee_traffic_line_row);
      detailed_traffic_line_series = (TextView)itemView.findViewById(R.id.detailed_traffic_line_series);
      detailed_traffic_line_date = (TextView)itemView.findViewById(R.id.detailed_traffic_line_date);
      detailed_traffic_line_deal = (TextView)itemView.findViewById(R.id.detailed_traffic_line_deal);
      detailed_traffic_line_employee_name = (TextView)itemView.findViewById(R.id.detailed_traffic_line_employee_name);
      detailed_traffic_line_visit_type = (TextView)itemView.findViewById(R.id.detailed_traffic_line_visit_type);
      detailed_traffic_line_in_date = (TextView)itemView.findViewById(R.id.detailed_traffic_line_in_date);
      detailed_traffic_line_days_num = (TextView)itemView.findViewById(R.id.detailed_traffic_line_days_num);
      detailed_traffic_line_visit_value = (TextView)itemView.findViewById(R.id.detailed_traffic_line_visit_value);
      detailed_traffic_line_address = (TextView)itemView.findViewById(R.id.detailed_traffic_line_address);
      detailed_traffic_line_note = (TextView)itemView.findViewById(R.id.detailed_traffic_line_note);

      total_traffic_line_series = (TextView)itemView.findViewById(R.id.total_traffic_line_series);
      total_traffic_line_employee_num = (TextView)itemView.findViewById(R.id.total_traffic_line_employee_num);
      total_traffic_line_employee_name = (TextView)itemView.findViewById(R.id.total_traffic_line_employee_name);
      total_traffic_line_visit_count = (TextView)itemView.findViewById(R.id.total_traffic_line_visit_count);
      // The field name and the id are spelled differently (cliens versus clients); the id spelling
      // must match the layout.
      total_traffic_line_cliens_count = (TextView)itemView.findViewById(R.id.total_traffic_line_clients_count);
      total_traffic_line_visit_cost = (TextView)itemView.findViewById(R.id.total_traffic_line_visit_cost);

      with_employee_traffic_line_series = (TextView)itemView.findViewById(R.id.with_employee_traffic_line_series);
      with_employee_traffic_line_dealing_num = (TextView)itemView.findViewById(R.id.with_employee_traffic_line_dealing_num);
      with_employee_traffic_line_date = (TextView)itemView.findViewById(R.id.with_employee_traffic_line_date);
      with_employee_traffic_line_visit_type = (TextView)itemView.findViewById(R.id.with_employee_traffic_line_visit_type);
      with_employee_traffic_line_area = (TextView)itemView.findViewById(R.id.with_employee_traffic_line_area);
      with_employee_traffic_line_value = (TextView)itemView.findViewById(R.id.with_employee_traffic_line_value);
      with_employee_traffic_line_period = (TextView)itemView.findViewById(R.id.with_employee_traffic_line_period);
      with_employee_traffic_line_address = (TextView)itemView.findViewById(R.id.with_employee_traffic_line_address);
      with_employee_traffic_line_note = (TextView)itemView.findViewById(R.id.with_employee_traffic_line_note);


    }

    /**
     * Same structure as the traffic line lookup: three TableRows followed by the detailed, total
     * and per-employee cell groups from delay_movement_adapter.
     */
    private void initilize_delay_movement()
    {
      detailed_delay_move_row = (TableRow)itemView.findViewById(R.id.detailed_delay_move_row);
      total_delay_move_row = (TableRow)itemView.findViewById(R.id.total_delay_move_row);
      with_employee_delay_move_row = (TableRow)itemView.findViewById(R.id.with_employee_delay_move_row);

      detailed_delay_move_series = (TextView)itemView.findViewById(R.id.detailed_delay_move_series);
      detailed_delay_move_date = (TextView)itemView.findViewById(R.id.detailed_delay_move_date);
      detailed_delay_move_dealing_num = (TextView)itemView.findViewById(R.id.detailed_delay_move_dealing_num);
      detailed_delay_move_employee_name = (TextView)itemView.findViewById(R.id.detailed_delay_move_employee_name);
      detailed_delay_move_delay_period = (TextView)itemView.findViewById(R.id.detailed_delay_move_delay_period);
      detailed_delay_move_discount_value = (TextView)itemView.findViewById(R.id.detailed_delay_move_discount_value);
      detailed_delay_move_note = (TextView)itemView.findViewById(R.id.detailed_delay_move_note);

      total_delay_move_series = (TextView)itemView.findViewById(R.id.total_delay_move_series);
      total_delay_move_employee_num = (TextView)itemView.findViewById(R.id.total_delay_move_employee_num);
      total_delay_move_employee_name = (TextView)itemView.findViewById(R.id.total_delay_move_employee_name);
      total_delay_move_delay_times = (TextView)itemView.findViewById(R.id.total_delay_move_delay_times);
      total_delay_move_delay_period = (TextView)itemView.findViewById(R.id.total_delay_move_delay_period);
      total_delay_move_discount_value = (TextView)itemView.findViewById(R.id.total_delay_move_discount_value);

      with_employee_delay_move_series = (TextView)itemView.findViewById(R.id.with_employee_delay_move_series);
      with_employee_delay_move_date = (TextView)itemView.findViewById(R.id.with_employee_delay_move_date);
      with_employee_delay_move_dealing_num = (TextView)itemView.findViewById(R.id.with_employee_delay_move_dealing_num);
      with_employee_delay_move_value = (TextView)itemView.findViewById(R.id.with_employee_delay_move_value);
      with_employee_delay_move_note = (TextView)itemView.findViewById(R.id.with_employee_delay_move_note);
      with_employee_delay_move_written_by = (TextView)itemView.findViewById(R.id.with_employee_delay_move_written_by);

    }

    /**
     * Looks up the absence_movement_adapter rows and cells. All three groups are resolved so any
     * of the three absence keys finds its row and cells non-null.
     */
    private void initilize_absence_movement()
    {
      detailed_absence_move_row = (TableRow)itemView.findViewById(R.id.detailed_absence_move_row);
      total_absence_move_row = (TableRow)itemView.findViewById(R.id.total_absence_move_row);
      with_employee_absence_move_row = (TableRow)itemView.findViewById(R.id.with_employee_absence_move_row);

      detailed_absence_move_series = (TextView)itemView.findViewById(R.id.detailed_absence_move_series);
      detailed_absence_move_date = (TextView)itemView.findViewById(R.id.detailed_absence_move_date);
      detailed_absence_move_dealing_num = (TextView)itemView.findViewById(R.id.detailed_absence_move_dealing_num);
      detailed_absence_move_employee_name = (TextView)itemView.findViewById(R.id.detailed_absence_move_employee_name);
      detailed_absence_move_absence_value = (TextView)itemView.findViewById(R.id.detailed_absence_move_absence_value);
      detailed_absence_move_note = (TextView)itemView.findViewById(R.id.detailed_absence_move_note);

      total_absence_move_series = (TextView)itemView.findViewById(R.id.total_absence_move_series);
      total_absence_move_employee_num = (TextView)itemView.findViewById(R.id.total_absence_move_employee_num);
      total_absence_move_employee_name = (TextView)itemView.findViewById(R.id.total_absence_move_employee_name);
      total_absence_move_dealing_num = (TextView)itemView.findViewById(R.id.total_absence_move_dealing_num);
      total_absence_move_value = (TextView)itemView.findViewById(R.id.total_absence_move_value);

      with_employee_absence_move_series = (TextView)itemView.findViewById(R.id.with_employee_absence_move_series);
      with_employee_absence_move_date = (TextView)itemView.findViewById(R.id.with_employee_absence_move_date);
      with_employee_absence_move_dealing_num = (TextView)itemView.findViewById(R.id.with_employee_absence_move_dealing_num);
      with_employee_absence_move_value = (TextView)itemView.findViewById(R.id.with_employee_absence_move_value);
      with_employee_absence_move_note = (TextView)itemView.findViewById(R.id.with_employee_absence_move_note);
      with_employee_absence_move_written_by = (TextView)itemView.findViewById(R.id.with_employee_absence_move_written_by);

    }

    /**
     * Only the summary layout's eleven cells are looked up. The summary layout has no TableRow
     * fields, matching the summary case in onCreateViewHolder, which toggles no row.
     */
    private void initilize_attendance_diparture_summary()
    {
      series                   = (TextView) itemView.findViewById(R.id.series);
      employee_name            = (TextView) itemView.findViewById(R.id.employee_name);
      number_of_days           = (TextView) itemView.findViewById(R.id.number_of_days);
      works_hours              = (TextView) itemView.findViewById(R.id.works_hours);
      official_vacation        = (TextView) itemView.findViewById(R.id.official_vacation);
      attendance_days          = (TextView) itemView.findViewById(R.id.attendance_days);
      diparture_days           = (TextView) itemView.findViewById(R.id.diparture_days);
      absence_days             = (TextView) itemView.findViewById(R.id.absence_days);
      casual_vacation          = (TextView) itemView.findViewById(R.id.casual_vacation);
      normal_vacation          = (TextView) itemView.findViewById(R.id.normal_vacation);
      extra_hours              = (TextView) itemView.findViewById(R.id.extra_hours);
    }
  }
}
