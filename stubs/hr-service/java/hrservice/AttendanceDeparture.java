// Part of the stand-in for the HR web service (see HrService.java).
package hrservice;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static hrservice.Request.answer;
import static hrservice.Request.row;
import static hrservice.Request.stamp;

/** Attendance and departure: the attendance summary, absence and delay movements, vacation balances and traffic
 * lines of a branch, computed from the daily sheet, the attendance events, the trips and the extra work. */
class AttendanceDeparture {

    /** The regular and casual leave days an employee is entitled to a year. */
    static class Entitlement {
        double regular, casual;
    }

    static void register(Map<String, HrService.Endpoint> endpoints) {
        endpoints.put("AttendanceDisclosureSummary", AttendanceDeparture::summary);
        endpoints.put("AbsenceMovement", request -> movement(request, "absence", "absence_movement"));
        endpoints.put("DelayMovement", request -> movement(request, "delay", "delay_movement"));
        endpoints.put("VacationBalance", AttendanceDeparture::vacationBalance);
        endpoints.put("TrafficLine", AttendanceDeparture::trafficLine);
    }

    /** One row per employee of the branch whose attendance is tracked in from..to: the sheet's totals. */
    static Map<String, Object> summary(Request request) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (DataSet.Employee employee : branchEmployees(request)) {
            List<Attendance.Day> days = Attendance.sheet(request.data, employee, request.date("from"), request.date("to"));
            if (days.isEmpty()) {
                continue;
            }
            int timeOff = 0, logIn = 0, logOut = 0, absent = 0, casual = 0, vacation = 0, trip = 0;
            double minutes = 0, extraHours = 0;
            for (Attendance.Day day : days) {
                timeOff += day.timeOff ? 1 : 0;
                logIn += day.logIn ? 1 : 0;
                logOut += day.logOut ? 1 : 0;
                absent += day.absent ? 1 : 0;
                casual += day.casual ? 1 : 0;
                vacation += day.vacation ? 1 : 0;
                trip += day.trip ? 1 : 0;
                if (day.checkIn != null && day.checkOut != null) {
                    minutes += Attendance.minutes(day.checkIn, day.checkOut);
                }
                extraHours += day.extraHours;
            }
            rows.add(row("workID", employee.id, "EmployeeNumber", employee.num, "EmployeeName", request.name(employee),
                    "job", request.name(request.data.named("jobs", employee.job)), "counts", days.size(),
                    "WorkHours", Math.round(minutes / 60 * 100) / 100.0, "TimeOff", timeOff, "LogIN", logIn, "Logout", logOut,
                    "ABSENT", absent, "personalvacation", casual, "Vacation", vacation, "Itinerary", trip,
                    "AwardVal", extraHours));
        }
        return answer("attendance_disclosure_summary", request.page(rows));
    }

    /** The absence or delay events of the branch in from..to: detailed (one row per event), total (one row per
     * employee) or with_employee (the chosen employee's events). */
    static Map<String, Object> movement(Request request, String kind, String key) {
        String report = String.valueOf(request.text("report_name"));
        List<Map<String, Object>> rows = new ArrayList<>();
        Map<DataSet.Employee, List<DataSet.Event>> byEmployee = new LinkedHashMap<>();
        for (DataSet.Employee employee : branchEmployees(request)) {
            if (report.startsWith("with_employee_") && employee.id != request.number("employee_id")) {
                continue;
            }
            List<DataSet.Event> events = new ArrayList<>();
            for (DataSet.Event event : request.data.list("attendance", DataSet.Event.class)) {
                if (event.employee == employee.id && event.kind.equals(kind) && request.inPeriod(event.date)) {
                    events.add(event);
                }
            }
            byEmployee.put(employee, events);
        }
        if (report.startsWith("total_")) {
            for (Map.Entry<DataSet.Employee, List<DataSet.Event>> entry : byEmployee.entrySet()) {
                if (entry.getValue().isEmpty()) {
                    continue;
                }
                double total = 0;
                long late = 0;
                for (DataSet.Event event : entry.getValue()) {
                    total += event.value;
                    late += kind.equals("delay") ? Attendance.minutes(request.data.shift(entry.getKey()).start, event.in) : 0;
                }
                Map<String, Object> row = row("workid", entry.getKey().id, "EmployeeNumber", entry.getKey().num,
                        "EmployeeName", request.name(entry.getKey()), "counts", entry.getValue().size(),
                        "TotalVal", Math.round(total * 100) / 100.0);
                if (kind.equals("delay")) {
                    row.put("DelayTime", Attendance.hhmm(late));
                }
                rows.add(row);
            }
        } else if (report.startsWith("detailed_") || report.startsWith("with_employee_")) {
            for (Map.Entry<DataSet.Employee, List<DataSet.Event>> entry : byEmployee.entrySet()) {
                for (DataSet.Event event : entry.getValue()) {
                    DataSet.Employee employee = entry.getKey();
                    Map<String, Object> row = row("id", event.id, "num", event.id, "workid", event.id, "dt", stamp(event.date),
                            "EmployeeNumber", employee.num, "EmployeeName", request.name(employee), "value", event.value,
                            "note", request.name(event), "WrittenBy", event.by, "BranchID", employee.branch);
                    if (kind.equals("delay")) {
                        row.put("DelayTime", Attendance.hhmm(Attendance.minutes(request.data.shift(employee).start, event.in)));
                    }
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparing((Map<String, Object> row) -> (String) row.get("dt"))
                    .thenComparing(row -> (Integer) row.get("id")));
        }
        return answer(key, request.page(rows));
    }

    /** Each employee of the branch (total) or the chosen one (with_employee): the regular and casual leave left of
     * the year's entitlement at the span's end, and the accumulated late/early time, overtime hours and extra days. */
    static Map<String, Object> vacationBalance(Request request) {
        String report = String.valueOf(request.text("report_name"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (DataSet.Employee employee : branchEmployees(request)) {
            if (report.equals("total_vacations_balance")
                    || report.equals("with_employee_vacations_balance") && employee.id == request.number("employee_id")) {
                rows.add(balance(request, employee));
            }
        }
        return answer("vacations_balance", request.page(rows));
    }

    /** One employee's balances over the span, as Vacations_Balance_Model and
     * Employee_Vacation_Additional_Balance_Model hold them. */
    static Map<String, Object> balance(Request request, DataSet.Employee employee) {
        DataSet data = request.data;
        Entitlement entitlement = data.record("vacation_entitlement", Entitlement.class);
        double regular = entitlement.regular;
        double casual = entitlement.casual;
        long lateEarly = 0;
        DataSet.Shift shift = data.shift(employee);
        for (DataSet.Event event : data.list("attendance", DataSet.Event.class)) {
            if (event.employee != employee.id) {
                continue;
            }
            switch (event.kind) {
                case "vacation":
                    regular--;
                    break;
                case "casual":
                    casual--;
                    break;
                case "delay":
                    lateEarly += Attendance.minutes(shift.start, event.in);
                    break;
                case "permission":
                    lateEarly += Attendance.minutes(event.out, shift.end);
                    break;
            }
        }
        double hours = 0, days = 0;
        for (DataSet.ExtraWork extra : data.list("extra_hours", DataSet.ExtraWork.class)) {
            hours += extra.employee == employee.id ? extra.hours : 0;
        }
        for (DataSet.ExtraWork extra : data.list("extra_days", DataSet.ExtraWork.class)) {
            days += extra.employee == employee.id ? extra.days : 0;
        }
        return row("id", employee.id, "EmployeeNumber", employee.num, "EmployeeName", request.name(employee),
                "Regular_Vacation", regular, "Casual_Vacation", casual, "EarlydepartureVal", Attendance.hhmm(lateEarly),
                "extraworkhours", hours, "extraday", days);
    }

    /** The trips of the branch starting in from..to: detailed (one row per trip), total (one row per employee) or
     * with_employee (the chosen employee's trips). */
    static Map<String, Object> trafficLine(Request request) {
        String report = String.valueOf(request.text("report_name"));
        List<Map<String, Object>> rows = new ArrayList<>();
        List<DataSet.Trip> trips = request.data.list("trips", DataSet.Trip.class);
        trips.sort(Comparator.comparing((DataSet.Trip trip) -> trip.date).thenComparing(trip -> trip.id));
        for (DataSet.Employee employee : branchEmployees(request)) {
            if (report.equals("with_employee_traffic_line") && employee.id != request.number("employee_id")) {
                continue;
            }
            int visits = 0, customers = 0;
            double cost = 0;
            for (DataSet.Trip trip : trips) {
                if (trip.employee != employee.id || !request.inPeriod(trip.date)) {
                    continue;
                }
                visits++;
                customers += trip.customers;
                cost += trip.cost;
                if (!report.equals("total_traffic_line")) {
                    String place = request.name(trip);
                    rows.add(row("id", trip.id, "num", trip.id, "workid", employee.id, "EmployeeNum", employee.num,
                            "EmployeeName", request.name(employee), "dt", stamp(trip.date),
                            "Dt1", stamp(LocalDate.parse(trip.date).plusDays(trip.days - 1).toString()), "Dt2", stamp(trip.date),
                            "Days", trip.days, "type", request.english() ? trip.type_en : trip.type_ar,
                            "AreaLocation", place.split(" - ")[0], "address", place, "value", trip.cost,
                            "note", (request.english() ? "Customers: " : "عدد العملاء: ") + trip.customers,
                            "WrittenBy", trip.by));
                }
            }
            if (report.equals("total_traffic_line") && visits > 0) {
                rows.add(row("workid", employee.id, "EmployeeNum", employee.num, "EmployeeName", request.name(employee),
                        "VisitCount", visits, "CustomerCount", customers, "VisitCost", cost));
            }
        }
        if (report.equals("detailed_traffic_line") || report.equals("with_employee_traffic_line")) {
            rows.sort(Comparator.comparing((Map<String, Object> row) -> (String) row.get("dt"))
                    .thenComparing(row -> (Integer) row.get("id")));
        } else if (!report.equals("total_traffic_line")) {
            rows.clear();
        }
        return answer("traffic_line", request.page(rows));
    }

    /** The employees of the asked branch, by code. */
    static List<DataSet.Employee> branchEmployees(Request request) {
        List<DataSet.Employee> employees = new ArrayList<>();
        for (DataSet.Employee employee : request.data.employees()) {
            if (employee.branch == request.integer("branch_id")) {
                employees.add(employee);
            }
        }
        employees.sort(Comparator.comparingInt(employee -> employee.num));
        return employees;
    }
}
