package hrservice;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static hrservice.Request.answer;
import static hrservice.Request.row;

/** Payable salaries: the payroll lines computed from each employee's salary and the month's records. */
class PayableSalaries {

    static void register(Map<String, HrService.Endpoint> endpoints) {
        endpoints.put("payableEmployeeSalaries", PayableSalaries::employeeSalaries);
    }

    static Map<String, Object> employeeSalaries(Request request) {
        DataSet.Employee employee = request.data.employee(request.number("code"));
        List<Map<String, Object>> rows = new ArrayList<>();
        if (employee != null && employee.branch == request.integer("branch_id")) {
            rows = lines(request, employee, request.date("from"), request.date("to"));
        }
        return answer("payable_salaries", request.page(rows));
    }

    /** One line per salary item and pay month (the month whose last day falls in from..to and in the
     * employment), ordered by month and item; items taken from the month's records are left out when nil. */
    static List<Map<String, Object>> lines(Request request, DataSet.Employee employee, LocalDate from, LocalDate to) {
        DataSet data = request.data;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (YearMonth month = YearMonth.from(from); !month.atDay(1).isAfter(to); month = month.plusMonths(1)) {
            LocalDate payDay = month.atEndOfMonth();
            if (payDay.isBefore(from) || payDay.isAfter(to)
                    || data.firstDay(employee).isAfter(payDay) || data.lastDay(employee).isBefore(month.atDay(1))) {
                continue;
            }
            for (DataSet.SalaryItem item : data.list("salary_items", DataSet.SalaryItem.class)) {
                double value = item.from == null ? employee.salary * item.share : monthTotal(data, employee, item.from, month);
                if (value == 0) {
                    continue;
                }
                value = Math.round(value * 100) / 100.0;
                rows.add(row("EmployeeNum", employee.num, "EmployeeName", request.name(employee),
                        "JobName", request.name(data.named("jobs", employee.job)),
                        "DepartmentName", request.name(data.named("departments", employee.department)),
                        "BranchName", request.name(data.named("branches", employee.branch)),
                        "SalaryName", request.name(item), "GroupName", request.name(data.named("salary_groups", item.group)),
                        "GroupNumber", item.group, "SalaryType", month.toString(),
                        "Addition", item.add ? value : 0, "Deduction", item.add ? 0 : value, "Salary", item.add ? value : -value));
            }
        }
        return rows;
    }

    /** The month's total of the employee's records of a kind: transactions (incentive, instant, discount),
     * overtime pay (extra_hours) or attendance deductions (attendance). */
    static double monthTotal(DataSet data, DataSet.Employee employee, String kind, YearMonth month) {
        double total = 0;
        String prefix = month.toString();
        if (kind.equals("extra_hours")) {
            for (DataSet.ExtraWork extra : data.list("extra_hours", DataSet.ExtraWork.class)) {
                if (extra.employee == employee.id && extra.date.startsWith(prefix)) {
                    total += extra.hours * extra.rate;
                }
            }
        } else if (kind.equals("attendance")) {
            for (DataSet.Event event : data.list("attendance", DataSet.Event.class)) {
                if (event.employee == employee.id && event.date.startsWith(prefix)) {
                    total += event.value;
                }
            }
        } else {
            for (DataSet.Transaction transaction : data.list("transactions", DataSet.Transaction.class)) {
                if (transaction.employee == employee.id && transaction.kind.equals(kind) && transaction.date.startsWith(prefix)) {
                    total += transaction.value;
                }
            }
        }
        return total;
    }
}
