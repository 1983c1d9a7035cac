// Part of the stand-in for the HR web service (see HrService.java).
package hrservice;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static hrservice.Request.answer;
import static hrservice.Request.row;
import static hrservice.Request.stamp;

/** Employees data: the staff guide, documents, expiring documents, appointments and stopped, retired or
 * dismissed staff. */
class EmployeesData {

    static void register(Map<String, HrService.Endpoint> endpoints) {
        endpoints.put("EmployeeGuide", EmployeesData::guide);
        endpoints.put("EmployeeDocuments", EmployeesData::documents);
        endpoints.put("EmployeeExpiredDocumentation", EmployeesData::expiredDocuments);
        endpoints.put("AppointmentDuringPeriod", EmployeesData::appointments);
        endpoints.put("ReservedRetiredFiredEmployees", EmployeesData::reservedRetiredFired);
    }

    /** A document of an employee (ar/en its name), its number, issuer and the days it is valid from and to
     * (end null: it does not expire). */
    static class Document extends DataSet.Named {
        int employee;
        String number, issuer_ar, issuer_en, begin, end;
    }

    /** The guide's groupings: the sort_by entry in English and in Arabic, and the attribute of the employee it
     * groups by (null: no grouping). Before the user picks one the dialog sends "guide", answered as Branches. */
    private static final String[][] GROUPINGS = {
            {"guide", "guide", "branch"},
            {"Branches", "الفروع", "branch"},
            {"Jobs", "الوظائف", "job"},
            {"Departments", "الأقسام", "department"},
            {"Slice assignment", "شرائح التعيين", "slice"},
            {"Method of capture", "طريقة القبض", null},
            {"Value of salary", "قيمة المرتب", "salary"},
            {"Working periods", "فترات العمل", "working_period"},
            {"Nationality", "الجنسية", "nationality"},
            {"Educational Qualification", "المؤهل الدراسي", "qualification"},
            {"Sex", "الجنس", "sex"},
            {"Periods of catch salary", "فترات القبض", null},
            {"Payroll Method", "طريقة دفع المرتبات", null},
            {"Attendance and departure", "الحضور والإنصراف", "attendance"},
            {"Method of contracting", "طريقة التعاقد", "contract"},
            {"Nature of the job", "طبيعة الوظيفة", "nature"},
            {"Number of children", "عدد الأبناء", "children"},
            {"Number of students", "عدد الطلبة", "students"},
            {"Number of dependents", "عدد المعالين", "dependents"},
            {"Monthly rent", "الإيجار الشهري", "rent"},
            {"Insurance company", "شركة التأمين", "insurance"}};

    /** All employees, sorted by the chosen grouping (so each group is one run of rows), then by code. */
    static Map<String, Object> guide(Request request) {
        String[] grouping = null;
        for (String[] candidate : GROUPINGS) {
            if (candidate[0].equals(request.text("report_name")) || candidate[1].equals(request.text("report_name"))) {
                grouping = candidate;
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        if (grouping != null) {
            final String field = grouping[2];
            List<DataSet.Employee> employees = request.data.employees();
            employees.sort(Comparator.comparingDouble((DataSet.Employee employee) -> groupValue(employee, field))
                    .thenComparingInt(employee -> employee.num));
            for (DataSet.Employee employee : employees) {
                rows.add(guideRow(request, employee));
            }
        }
        return answer("employees_guide", request.page(rows));
    }

    /** The value an employee is grouped by: the id of a lookup, or the number itself. */
    static double groupValue(DataSet.Employee employee, String field) {
        if (field == null) {
            return 0;
        }
        switch (field) {
            case "branch": return employee.branch;
            case "job": return employee.job;
            case "department": return employee.department;
            case "slice": return employee.slice;
            case "salary": return employee.salary;
            case "working_period": return employee.working_period;
            case "nationality": return employee.nationality;
            case "qualification": return employee.qualification;
            case "sex": return employee.sex;
            case "attendance": return employee.attendance ? 0 : 1;
            case "contract": return employee.contract;
            case "nature": return employee.nature;
            case "children": return employee.children;
            case "students": return employee.students;
            case "dependents": return employee.dependents;
            case "rent": return employee.rent;
            default: return employee.insurance;
        }
    }

    /** An Employee_Guide_Model row, with every grouping's field filled (names in the asked language). */
    static Map<String, Object> guideRow(Request request, DataSet.Employee employee) {
        DataSet data = request.data;
        Map<String, Object> row = row("num", employee.num, "ArName", request.name(employee),
                "job_date", stamp(employee.hired), "BornDT", stamp(employee.born),
                "Faculty", request.name(data.named("qualifications", employee.qualification)),
                "jobname", request.name(data.named("jobs", employee.job)),
                "Rate", employee.rate, "TotalSalary", employee.salary);
        row.putAll(row("grp_branch_name", request.name(data.named("branches", employee.branch)),
                "grp_job_name", request.name(data.named("jobs", employee.job)),
                "grp_department_name", request.name(data.named("departments", employee.department)),
                "grp_slice_assignment_name", request.name(data.named("slices", employee.slice)),
                "grp_working_period_name", request.name(data.named("working_periods", employee.working_period)),
                "grp_nationality", request.name(data.named("nationalities", employee.nationality)),
                "grp_educational_qualification", request.name(data.named("qualifications", employee.qualification)),
                "grp_contaract_method", request.name(data.named("contracts", employee.contract)),
                "grp_nature_of_job", request.name(data.named("natures", employee.nature)),
                "grp_insurance_company", request.name(data.named("insurances", employee.insurance)),
                "grp_sex", employee.sex, "grp_number_of_children", employee.children,
                "grp_number_of_students", employee.students, "grp_number_of_dependents", employee.dependents,
                "grp_value_of_salary", employee.salary, "grp_monthly_rent", employee.rent,
                "grp_attendance_disparture", employee.attendance));
        return row;
    }

    /** All documents of one employee (code is its internal id); no lang is sent: the default language. */
    static Map<String, Object> documents(Request request) {
        DataSet.Employee employee = request.data.employee(request.number("code"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Document document : request.data.list("documents", Document.class)) {
            if (employee != null && document.employee == employee.id) {
                rows.add(documentRow(request, employee, document));
            }
        }
        return answer("employees_documents", request.page(rows), "employee_expired_document");
    }

    /** The documents of the branch's employees that expire in the period, by expiry day; grp is its yyyyMM. */
    static Map<String, Object> expiredDocuments(Request request) {
        final Map<Integer, DataSet.Employee> employees = new HashMap<>();
        for (DataSet.Employee employee : request.data.employees()) {
            employees.put(employee.id, employee);
        }
        List<Document> documents = new ArrayList<>();
        for (Document document : request.data.list("documents", Document.class)) {
            if (employees.get(document.employee).branch == request.integer("branch_id") && document.end != null
                    && request.inPeriod(document.end)) {
                documents.add(document);
            }
        }
        documents.sort(Comparator.comparing((Document document) -> document.end)
                .thenComparingInt(document -> employees.get(document.employee).num));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Document document : documents) {
            rows.add(documentRow(request, employees.get(document.employee), document));
        }
        return answer("employee_expired_document", request.page(rows), "employees_documents");
    }

    static Map<String, Object> documentRow(Request request, DataSet.Employee employee, Document document) {
        return row("id", document.id, "WorkID", employee.id, "EmployeeNum", employee.num,
                "EmployeeName", request.name(employee), "DocumentName", request.name(document),
                "DocumentNumber", document.number, "Title", request.english() ? document.issuer_en : document.issuer_ar,
                "BeginDT", document.begin == null ? null : stamp(document.begin),
                "EndDT", document.end == null ? null : stamp(document.end),
                "grp", document.end == null ? null : month(document.end));
    }

    /** The branch's employees hired in the period, by hiring day; grp is its yyyyMM. */
    static Map<String, Object> appointments(Request request) {
        List<DataSet.Employee> employees = new ArrayList<>();
        for (DataSet.Employee employee : request.data.employees()) {
            if (employee.branch == request.integer("branch_id") && request.inPeriod(employee.hired)) {
                employees.add(employee);
            }
        }
        employees.sort(Comparator.comparing((DataSet.Employee employee) -> employee.hired).thenComparingInt(employee -> employee.num));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (DataSet.Employee employee : employees) {
            rows.add(row("num", employee.num, "ArName", request.name(employee), "grp", month(employee.hired),
                    "job_date", stamp(employee.hired), "BornDT", stamp(employee.born),
                    "Faculty", request.name(request.data.named("qualifications", employee.qualification)),
                    "jobname", request.name(request.data.named("jobs", employee.job)),
                    "Rate", employee.rate, "TotalSalary", employee.salary));
        }
        return answer("appointment_during_period", request.page(rows));
    }

    /** The branch's employees whose work status (report_name: Work_SalaryStop, Work_Leave or Work_Refusal) began in
     * the period, by that day. */
    static Map<String, Object> reservedRetiredFired(Request request) {
        List<DataSet.Employee> employees = new ArrayList<>();
        for (DataSet.Employee employee : request.data.employees()) {
            if (employee.branch == request.integer("branch_id") && employee.status != null
                    && employee.status.kind.equals(request.text("report_name")) && request.inPeriod(employee.status.date)) {
                employees.add(employee);
            }
        }
        employees.sort(Comparator.comparing((DataSet.Employee employee) -> employee.status.date).thenComparingInt(employee -> employee.num));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (DataSet.Employee employee : employees) {
            rows.add(row("EmployeeNum", employee.num, "EmployeeName", request.name(employee),
                    "HiringDate", stamp(employee.hired), "dt", stamp(employee.status.date), "note", request.name(employee.status)));
        }
        return answer("reserved_retired_fired_employees", request.page(rows));
    }

    /** yyyyMM of a yyyy-MM-dd day. */
    static String month(String day) {
        return day.substring(0, 4) + day.substring(5, 7);
    }
}
