// Part of the stand-in for the HR web service (see HrService.java).
package hrservice;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static hrservice.Request.answer;
import static hrservice.Request.row;
import static hrservice.Request.stamp;

/** Employee movement: one employee's ledger with its opening balance, daily attendance sheet, absences, delay
 * discounts, and vacation and extra-work balances, computed from the company's shared records. */
class EmployeeMovement {

    static void register(Map<String, HrService.Endpoint> endpoints) {
        endpoints.put("EmployeeMoveallcases", EmployeeMovement::moveAllCases);
        endpoints.put("getPreviousEmployeeBalance", EmployeeMovement::previousBalance);
        endpoints.put("EmployeeAttendanceDisclosure", EmployeeMovement::attendanceDisclosure);
        endpoints.put("EmployeeAbsenceMove", EmployeeMovement::absenceMove);
        endpoints.put("EmployeeDelayDiscount", EmployeeMovement::delayDiscount);
        endpoints.put("VacationAdditionalEmployeeBalance", EmployeeMovement::vacationAdditionalBalance);
    }

    /** A line of an employee's ledger. Financial lines carry an amount: debit what the employee owes the company
     * (discounts, absence, delay and early-leave deductions), credit what is due to the employee (incentives,
     * instant rewards, overtime, extra days). The others are events without amount. */
    static class Entry {
        String date, name, note;
        double num, debit, credit;
        boolean financial;

        Entry(String date, double num, String name, String note) {
            this.date = date;
            this.num = num;
            this.name = name;
            this.note = note;
        }

        Entry amount(double debit, double credit) {
            this.debit = debit;
            this.credit = credit;
            financial = true;
            return this;
        }
    }

    /** The employee's ledger over all dates, chronological: hiring, status change, attendance events, field trips,
     * transactions and extra work. */
    static List<Entry> ledger(Request request, DataSet.Employee employee) {
        DataSet data = request.data;
        List<Entry> entries = new ArrayList<>();
        entries.add(new Entry(employee.hired, employee.num, label(request, "تعيين", "Hiring"),
                request.name(data.named("jobs", employee.job))));
        if (employee.status != null) {
            entries.add(new Entry(employee.status.date, employee.num, statusName(request, employee.status.kind),
                    request.name(employee.status)));
        }
        for (DataSet.Event event : data.list("attendance", DataSet.Event.class)) {
            if (event.employee != employee.id) {
                continue;
            }
            Entry entry = new Entry(event.date, event.id, "", request.name(event));
            switch (event.kind) {
                case "absence":
                    entry.name = label(request, "خصم غياب", "Absence deduction");
                    entry.amount(event.value, 0);
                    break;
                case "delay":
                    entry.name = label(request, "خصم تأخير", "Delay deduction");
                    entry.amount(event.value, 0);
                    break;
                case "permission":
                    entry.name = label(request, "خصم إذن انصراف", "Early leave deduction");
                    entry.amount(event.value, 0);
                    break;
                case "vacation":
                    entry.name = label(request, "إجازة", "Vacation");
                    break;
                default:
                    entry.name = label(request, "إجازة عارضة", "Casual leave");
            }
            entries.add(entry);
        }
        for (DataSet.Trip trip : data.list("trips", DataSet.Trip.class)) {
            if (trip.employee == employee.id) {
                entries.add(new Entry(trip.date, trip.id, label(request, "خط سير", "Field trip"),
                        label(request, trip.type_ar, trip.type_en) + " - " + request.name(trip)));
            }
        }
        for (DataSet.Transaction transaction : data.list("transactions", DataSet.Transaction.class)) {
            if (transaction.employee == employee.id) {
                double value = transaction.value;
                entries.add(new Entry(transaction.date, transaction.num, request.name(data.named("item_types", transaction.item)),
                        request.name(transaction)).amount(transaction.kind.equals("discount") ? value : 0,
                        transaction.kind.equals("discount") ? 0 : value));
            }
        }
        for (DataSet.ExtraWork extra : data.list("extra_hours", DataSet.ExtraWork.class)) {
            if (extra.employee == employee.id) {
                entries.add(new Entry(extra.date, extra.num, label(request, "ساعات إضافية", "Overtime"), request.name(extra))
                        .amount(0, round(extra.hours * extra.rate)));
            }
        }
        for (DataSet.ExtraWork extra : data.list("extra_days", DataSet.ExtraWork.class)) {
            if (extra.employee == employee.id) {
                entries.add(new Entry(extra.date, extra.num, label(request, "أيام إضافية", "Extra days"), request.name(extra))
                        .amount(0, round(extra.days * extra.rate)));
            }
        }
        entries.sort(Comparator.comparing(entry -> entry.date));
        return entries;
    }

    /** The employee's ledger lines dated in the period: all, the financial or the non-financial ones. */
    static Map<String, Object> moveAllCases(Request request) {
        DataSet.Employee employee = request.data.employee(request.number("code"));
        String report = String.valueOf(request.text("report_name"));
        List<Map<String, Object>> rows = new ArrayList<>();
        boolean all = report.equals("employee_move_all_dealing");
        boolean financial = report.equals("employee_move_financial_dealing");
        if (employee != null && (all || financial || report.equals("employee_move_non_financial_dealing"))) {
            for (Entry entry : ledger(request, employee)) {
                if (request.inPeriod(entry.date) && (all || entry.financial == financial)) {
                    rows.add(row("dt", stamp(entry.date), "num", entry.num, "TransactionName", entry.name, "note", entry.note,
                            "debit", entry.debit, "credit", entry.credit, "EmployeeName", request.name(employee),
                            "EmployeeNumber", employee.num));
                }
            }
        }
        return answer("employee_move_all_cases", request.page(rows));
    }

    /** The opening balance, Σ(debit − credit) dated before from, of the employee's ledger; the custody balance
     * (employee_covenant_movement) is the financial affairs section's. */
    static Map<String, Object> previousBalance(Request request) {
        String report = String.valueOf(request.text("report_name"));
        if (report.equals("employee_covenant_movement")) {
            return FinancialAffairs.previousCovenantBalance(request);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        DataSet.Employee employee = request.data.employee(request.number("code"));
        if (employee != null && (report.equals("employee_move_all_dealing") || report.equals("employee_move_financial_dealing"))) {
            double balance = 0;
            for (Entry entry : ledger(request, employee)) {
                if (LocalDate.parse(entry.date).isBefore(request.date("from"))) {
                    balance += entry.debit - entry.credit;
                }
            }
            rows.add(row("previous_balance", round(balance)));
        }
        return answer("previous_employee_balance", rows);
    }

    /** The employee's daily attendance sheet, one row a calendar day. */
    static Map<String, Object> attendanceDisclosure(Request request) {
        DataSet.Employee employee = request.data.employee(request.number("code"));
        List<Map<String, Object>> rows = new ArrayList<>();
        if (employee != null) {
            for (Attendance.Day day : Attendance.sheet(request.data, employee, request.date("from"), request.date("to"))) {
                String date = day.date.toString();
                rows.add(row("Dt", stamp(date), "EmployeeName", request.name(employee),
                        "CheckInTime", time(date, day.checkIn), "CheckOutTime", time(date, day.checkOut),
                        "LogIN", day.logIn, "LogOut", day.logOut, "Absent", day.absent, "Vacation", day.vacation,
                        "personalvacation", day.casual, "Itinerary", day.trip, "TimeOff", day.timeOff, "Alarm", false,
                        "AbsentVal", day.absentVal, "DelayVal", day.delayVal, "LoginVal", 0, "LogoutVal", day.logoutVal,
                        "DiscountVal", day.discountVal, "VacationDiscount", 0, "AwardVal", day.awardVal,
                        "IncentiveVal", day.incentiveVal, "ItineraryVal", round(day.itineraryVal)));
            }
        }
        return answer("employee_attendance_disclosure", request.page(rows));
    }

    static Map<String, Object> absenceMove(Request request) {
        return answer("employee_absence_move", request.page(events(request, "absence")));
    }

    static Map<String, Object> delayDiscount(Request request) {
        return answer("employee_delay_discount", request.page(events(request, "delay")));
    }

    /** The employee's attendance events of a kind dated in the period, chronological; a delay also tells how late
     * the employee came, against the shift's start. */
    static List<Map<String, Object>> events(Request request, String kind) {
        DataSet.Employee employee = request.data.employee(request.number("code"));
        List<Map<String, Object>> rows = new ArrayList<>();
        if (employee == null) {
            return rows;
        }
        List<DataSet.Event> events = request.data.list("attendance", DataSet.Event.class);
        events.sort(Comparator.comparing(event -> event.date));
        for (DataSet.Event event : events) {
            if (event.employee == employee.id && event.kind.equals(kind) && request.inPeriod(event.date)) {
                Map<String, Object> row = row("dt", stamp(event.date), "num", event.id, "id", event.id, "workid", employee.id,
                        "value", event.value, "note", request.name(event), "WrittenBy", event.by,
                        "EmployeeName", request.name(employee), "EmployeeNumber", employee.num);
                if (kind.equals("delay")) {
                    row.put("DelayTime", Attendance.hhmm(Attendance.minutes(request.data.shift(employee).start, event.in)));
                    row.put("Dealing", label(request, "خصم تأخير", "Delay deduction"));
                }
                rows.add(row);
            }
        }
        return rows;
    }

    /** The employee's balances over the company's year, as the attendance section's vacation balance gives them. */
    static Map<String, Object> vacationAdditionalBalance(Request request) {
        DataSet.Employee employee = request.data.employee(request.number("code"));
        List<Map<String, Object>> rows = new ArrayList<>();
        if (employee != null) {
            rows.add(AttendanceDeparture.balance(request, employee));
        }
        return answer("vacation_additional_employee_balance", rows);
    }

    /** A time of a day as the service sends it (yyyy-MM-ddTHH:mm:ss), or null. */
    static String time(String date, String time) {
        return time == null ? null : date + "T" + time + ":00";
    }

    static String statusName(Request request, String kind) {
        switch (kind) {
            case "Work_SalaryStop":
                return label(request, "إيقاف الراتب", "Salary stopped");
            case "Work_Leave":
                return label(request, "تقاعد", "Retired");
            default:
                return label(request, "فصل", "Dismissed");
        }
    }

    static String label(Request request, String ar, String en) {
        return request.english() ? en : ar;
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
