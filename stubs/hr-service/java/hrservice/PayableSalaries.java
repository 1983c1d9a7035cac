// Part of the stand-in for the HR web service (see HrService.java).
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
        endpoints.put("getDepartment_Slice_Job_Shift", PayableSalaries::structureUnits);
        endpoints.put("getEmployeeDataforCompanyStructure", PayableSalaries::unitEmployees);
        endpoints.put("Salaries_Group_Bnod", PayableSalaries::salaryItemsOrGroups);
    }

    /** The company's departments, slices, jobs or shifts (report_name departments_name, slices_name, jobs_name,
     * shifts_name); no lang is sent: names in the default language. */
    static Map<String, Object> structureUnits(Request request) {
        List<Object> rows = new ArrayList<>();
        String report = request.text("report_name");
        String key = report == null ? "" : report.replace("_name", "");
        if (List.of("departments", "slices", "jobs", "shifts").contains(key)) {
            for (DataSet.Named unit : request.data.list(key, DataSet.Named.class)) {
                rows.add(row("id", unit.id, "name", request.name(unit)));
            }
        }
        return answer("company_structure", rows);
    }

    /** The employees of the branch (report_name payable_salaries), or those of its unit search_id
     * (department_salary, slice_salary, job_salary, shift_salary), by code. */
    static Map<String, Object> unitEmployees(Request request) {
        List<Object> rows = new ArrayList<>();
        String report = String.valueOf(request.text("report_name"));
        int unit = request.integer("search_id");
        for (DataSet.Employee employee : request.data.employees()) {
            boolean inUnit = report.equals("payable_salaries")
                    || report.equals("department_salary") && employee.department == unit
                    || report.equals("slice_salary") && employee.slice == unit
                    || report.equals("job_salary") && employee.job == unit
                    || report.equals("shift_salary") && employee.shift == unit;
            if (inUnit && employee.branch == request.integer("branchid")) {
                rows.add(SignIn.employeeRow(request, employee));
            }
        }
        return answer("employee_data", rows);
    }

    /** salarybnod: one row per salary item (ArName its name, Name its group's, IsAdd whether it adds);
     * groupbnod: one row per group that has items (Name and ArName its name, IsAdd whether its items add). */
    static Map<String, Object> salaryItemsOrGroups(Request request) {
        DataSet data = request.data;
        List<DataSet.SalaryItem> items = data.list("salary_items", DataSet.SalaryItem.class);
        List<Object> rows = new ArrayList<>();
        if ("groupbnod".equals(request.text("report_name"))) {
            for (DataSet.Named group : data.list("salary_groups", DataSet.Named.class)) {
                Boolean add = null;
                for (DataSet.SalaryItem item : items) {
                    if (item.group == group.id) {
                        add = add == null ? item.add : add && item.add;
                    }
                }
                if (add != null) {
                    rows.add(row("Name", request.name(group), "ArName", request.name(group), "IsAdd", add));
                }
            }
            return answer("groups_bnod", rows, "salaries_bnod");
        }
        for (DataSet.SalaryItem item : items) {
            rows.add(row("Name", request.name(data.named("salary_groups", item.group)), "ArName", request.name(item),
                    "IsAdd", item.add));
        }
        return answer("salaries_bnod", rows, "groups_bnod");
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
