// Part of the stand-in for the HR web service (see HrService.java).
package hrservice;

import java.time.LocalDate;
import java.time.Period;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static hrservice.Request.row;
import static hrservice.Request.stamp;

/** The Company page's dashboards: the whole company over the data set's span (the service chooses the window; the
 * app sends only lang). */
class Company {
    /** The ranked employee lists hold at most this many employees. */
    static final int TOP = 10;
    static final String[] MONTHS_EN = {"January", "February", "March", "April", "May", "June", "July", "August",
            "September", "October", "November", "December"};
    static final String[] MONTHS_AR = {"يناير", "فبراير", "مارس", "أبريل", "مايو", "يونيو", "يوليو", "أغسطس",
            "سبتمبر", "أكتوبر", "نوفمبر", "ديسمبر"};

    static void register(Map<String, HrService.Endpoint> endpoints) {
        endpoints.put("CompanyStatistics", Company::statistics);
        endpoints.put("CompanyAttendanceDiparture", Company::attendanceDeparture);
        endpoints.put("CompanyIncentivesSanctions", Company::incentivesSanctions);
    }

    /** The staff in service on the span's last day: head count, sex, age, service, nationality, department; and
     * the hires of each month of the span. */
    static Map<String, Object> statistics(Request request) {
        DataSet data = request.data;
        LocalDate end = data.spanTo();
        List<DataSet.Employee> staff = new ArrayList<>();
        for (DataSet.Employee employee : data.employees()) {
            if (!LocalDate.parse(employee.hired).isAfter(end) && !data.lastDay(employee).isBefore(end)) {
                staff.add(employee);
            }
        }
        int male = 0, female = 0, youngest = Integer.MAX_VALUE, oldest = 0;
        double ages = 0, salaries = 0;
        int[] service = new int[4];
        for (DataSet.Employee employee : staff) {
            int age = Period.between(LocalDate.parse(employee.born), end).getYears();
            youngest = Math.min(youngest, age / 10);
            oldest = Math.max(oldest, age / 10);
            ages += age;
            salaries += employee.salary;
            if (employee.sex == 1) {
                female++;
            } else {
                male++;
            }
            service[Math.min(3, Period.between(LocalDate.parse(employee.hired), end).getYears() / 5)]++;
        }
        List<Object> bands = new ArrayList<>();
        for (int decade = youngest; decade <= oldest; decade++) {
            int count = 0;
            for (DataSet.Employee employee : staff) {
                count += Period.between(LocalDate.parse(employee.born), end).getYears() / 10 == decade ? 1 : 0;
            }
            bands.add(row("ColName", decade * 10 + "-" + (decade * 10 + 9), "ColCount", count));
        }
        String[][] serviceNames = {{"أقل من 5 سنوات", "Under 5 years"}, {"من 5 إلى 9 سنوات", "5 to 9 years"},
                {"من 10 إلى 14 سنة", "10 to 14 years"}, {"15 سنة فأكثر", "15 years and over"}};
        List<Object> periods = new ArrayList<>();
        for (int band = 0; band < service.length; band++) {
            periods.add(row("ColName", serviceNames[band][request.english() ? 1 : 0], "ColCount", service[band], "ColOrder", band + 1));
        }
        List<Object> hires = new ArrayList<>();
        for (YearMonth month : months(data)) {
            int count = 0;
            for (DataSet.Employee employee : data.employees()) {
                count += YearMonth.from(LocalDate.parse(employee.hired)).equals(month) ? 1 : 0;
            }
            hires.add(row("ColName", stamp(month.atDay(1).toString()), "ColCount", count));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("general_statistics", List.of(row("Counts", staff.size(),
                "AvgAge", staff.isEmpty() ? 0 : Math.round(ages / staff.size()),
                "AvgSalary", staff.isEmpty() ? 0 : Math.round(salaries / staff.size() * 100) / 100.0)));
        answer.put("male_female", List.of(row("male", male, "female", female, "total", staff.size())));
        answer.put("average_staff_age", bands);
        answer.put("new_appointment_rate", hires);
        answer.put("employee_period_service_in_company", periods);
        answer.put("employee_nationality", counts(request, staff, "nationalities", e -> e.nationality));
        answer.put("company_departments", counts(request, staff, "departments", e -> e.department));
        return answer;
    }

    /** The daily sheets of every employee over the span: each month's attendance rate (days present, at work or
     * on a field trip, out of the working days, %) and absences; the employees most absent, most on vacation
     * (regular and casual days) and most delayed; each month's field trips. */
    static Map<String, Object> attendanceDeparture(Request request) {
        DataSet data = request.data;
        List<YearMonth> months = months(data);
        int[] working = new int[months.size()], present = new int[months.size()], absent = new int[months.size()];
        List<Tally> absences = new ArrayList<>(), vacations = new ArrayList<>(), delays = new ArrayList<>();
        for (DataSet.Employee employee : data.employees()) {
            Tally absence = new Tally(employee), vacation = new Tally(employee), delay = new Tally(employee);
            for (Attendance.Day day : Attendance.sheet(data, employee, data.spanFrom(), data.spanTo())) {
                if (day.timeOff) {
                    continue;
                }
                int month = months.indexOf(YearMonth.from(day.date));
                working[month]++;
                present[month] += day.logIn || day.trip ? 1 : 0;
                absent[month] += day.absent ? 1 : 0;
                absence.count += day.absent ? 1 : 0;
                vacation.count += day.vacation || day.casual ? 1 : 0;
                delay.count += day.delay != null ? 1 : 0;
            }
            absences.add(absence);
            vacations.add(vacation);
            delays.add(delay);
        }
        int[] trips = new int[months.size()];
        for (DataSet.Trip trip : data.list("trips", DataSet.Trip.class)) {
            int month = months.indexOf(YearMonth.from(LocalDate.parse(trip.date)));
            if (month >= 0) {
                trips[month]++;
            }
        }
        List<Object> rates = new ArrayList<>(), monthlyAbsences = new ArrayList<>(), monthlyTrips = new ArrayList<>();
        for (int i = 0; i < months.size(); i++) {
            String name = monthName(request, months.get(i));
            rates.add(row("ColName", name, "ColCount", working[i] == 0 ? 0 : Math.round(present[i] * 10000.0 / working[i]) / 100.0));
            monthlyAbsences.add(row("ColName", name, "ColCount", absent[i]));
            monthlyTrips.add(row("ColName", name, "ColCount", trips[i]));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("attendance_rate_during_year", rates);
        answer.put("monthly_absence_rate", monthlyAbsences);
        answer.put("most_employees_absent", ranked(request, absences, "WorkID", false));
        answer.put("highest_vacation_rate", ranked(request, vacations, "id", false));
        answer.put("most_employees_delayed", ranked(request, delays, "WorkID", false));
        answer.put("monthly_traffic_line_number", monthlyTrips);
        return answer;
    }

    /** Over the span: the employees with the most discounts and instant rewards (number and total), and each
     * month's overtime hours. */
    static Map<String, Object> incentivesSanctions(Request request) {
        DataSet data = request.data;
        List<DataSet.Transaction> transactions = data.list("transactions", DataSet.Transaction.class);
        List<Tally> discounts = new ArrayList<>(), rewards = new ArrayList<>();
        for (DataSet.Employee employee : data.employees()) {
            Tally discount = new Tally(employee), reward = new Tally(employee);
            for (DataSet.Transaction transaction : transactions) {
                if (transaction.employee != employee.id || !data.inSpan(transaction.date)) {
                    continue;
                }
                Tally tally = transaction.kind.equals("discount") ? discount : transaction.kind.equals("instant") ? reward : null;
                if (tally != null) {
                    tally.count++;
                    tally.value += transaction.value;
                }
            }
            discounts.add(discount);
            rewards.add(reward);
        }
        List<YearMonth> months = months(data);
        double[] hours = new double[months.size()];
        for (DataSet.ExtraWork extra : data.list("extra_hours", DataSet.ExtraWork.class)) {
            int month = months.indexOf(YearMonth.from(LocalDate.parse(extra.date)));
            if (month >= 0) {
                hours[month] += extra.hours;
            }
        }
        List<Object> monthlyHours = new ArrayList<>();
        for (int i = 0; i < months.size(); i++) {
            monthlyHours.add(row("ColName", stamp(months.get(i).atDay(1).toString()), "ColCount", Math.round(hours[i])));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("highest_employees_discounts", ranked(request, discounts, null, true));
        answer.put("total_extra_hours_per_months", monthlyHours);
        answer.put("most_employess_take_instant_rewards", ranked(request, rewards, null, true));
        return answer;
    }

    /** The number and total of an employee's records of a kind. */
    static class Tally {
        final DataSet.Employee employee;
        int count;
        double value;

        Tally(DataSet.Employee employee) {
            this.employee = employee;
        }
    }

    /** The TOP employees with records, by number, then total, then code; idKey names the employee id's key, if
     * any; withValue adds the total as ColValue. */
    static List<Object> ranked(Request request, List<Tally> tallies, String idKey, boolean withValue) {
        tallies.sort(Comparator.comparingInt((Tally tally) -> -tally.count)
                .thenComparingDouble(tally -> -tally.value).thenComparingInt(tally -> tally.employee.num));
        List<Object> rows = new ArrayList<>();
        for (Tally tally : tallies) {
            if (tally.count == 0 || rows.size() == TOP) {
                break;
            }
            Map<String, Object> row = row("ColName", request.name(tally.employee), "ColCount", tally.count);
            if (idKey != null) {
                row.put(idKey, tally.employee.id);
            }
            if (withValue) {
                row.put("ColValue", Math.round(tally.value * 100) / 100.0);
            }
            rows.add(row);
        }
        return rows;
    }

    interface Attribute {
        int of(DataSet.Employee employee);
    }

    /** The staff of each record of a lookup list (in the list's order), those with staff only. */
    static List<Object> counts(Request request, List<DataSet.Employee> staff, String key, Attribute attribute) {
        List<Object> rows = new ArrayList<>();
        for (DataSet.Named named : request.data.list(key, DataSet.Named.class)) {
            int count = 0;
            for (DataSet.Employee employee : staff) {
                count += attribute.of(employee) == named.id ? 1 : 0;
            }
            if (count > 0) {
                rows.add(row("ColName", request.name(named), "ColCount", count));
            }
        }
        return rows;
    }

    static List<YearMonth> months(DataSet data) {
        List<YearMonth> months = new ArrayList<>();
        for (YearMonth month = YearMonth.from(data.spanFrom()); !month.isAfter(YearMonth.from(data.spanTo())); month = month.plusMonths(1)) {
            months.add(month);
        }
        return months;
    }

    static String monthName(Request request, YearMonth month) {
        return (request.english() ? MONTHS_EN : MONTHS_AR)[month.getMonthValue() - 1];
    }
}
