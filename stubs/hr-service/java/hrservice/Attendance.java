// Part of the stand-in for the HR web service (see HrService.java).
package hrservice;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** The daily attendance sheet of an employee, computed from the shift, weekend, holidays and recorded events. */
class Attendance {

    /** One calendar day of an employee, as Employee_Attendance_Disclosure_Model and its totals need it. */
    static class Day {
        LocalDate date;
        /**
         * timeOff marks a weekend or holiday. logIn and logOut start true on working days and are
         * cleared by absence, vacation, casual leave or a trip.
         */
        boolean timeOff, logIn, logOut, absent, vacation, casual, trip;
        /**
         * Shift times in HH:mm, replaced by a delay's in or a permission's out. They stay null on
         * days off and on cleared days.
         */
        String checkIn, checkOut;
        /**
         * Amounts for the day. Transaction and extra-work values are summed, so they collect on
         * days off too.
         */
        double absentVal, delayVal, logoutVal, awardVal, incentiveVal, itineraryVal, discountVal;
        DataSet.Event delay, permission;
        double extraHours;
    }

    /** The employee's days from from to to, within the span and the employment; none when the employee is not
     * subject to attendance tracking. */
    static List<Day> sheet(DataSet data, DataSet.Employee employee, LocalDate from, LocalDate to) {
        List<Day> days = new ArrayList<>();
        // An untracked employee gives an empty list without reading any data.
        if (!employee.attendance) {
            return days;
        }
        // Weekend days are compared with getDayOfWeek().getValue(), which runs from Monday as 1 to
        // Sunday as 7, so Friday must be stored as 5.
        Set<Integer> weekend = new HashSet<>(data.list("weekend", Integer.class));
        // Holiday dates are matched against LocalDate.toString(), so only yyyy-MM-dd strings can
        // match.
        Set<String> holidays = new HashSet<>();
        for (DataSet.Holiday holiday : data.list("holidays", DataSet.Holiday.class)) {
            holidays.add(holiday.date);
        }
        DataSet.Shift shift = data.shift(employee);
        List<DataSet.Event> events = data.list("attendance", DataSet.Event.class);
        List<DataSet.Trip> trips = data.list("trips", DataSet.Trip.class);
        List<DataSet.Transaction> transactions = data.list("transactions", DataSet.Transaction.class);
        List<DataSet.ExtraWork> hours = data.list("extra_hours", DataSet.ExtraWork.class);
        // The span is clamped to the employment. If first ends up after last, the loop runs zero
        // times and the list is empty.
        LocalDate first = max(from, data.firstDay(employee));
        LocalDate last = min(to, data.lastDay(employee));
        // Both ends are inclusive, so a three-day span gives three entries.
        for (LocalDate date = first; !date.isAfter(last); date = date.plusDays(1)) {
            Day day = new Day();
            day.date = date;
            String today = date.toString();
            DayOfWeek weekday = date.getDayOfWeek();
            if (weekend.contains(weekday.getValue()) || holidays.contains(today)) {
                day.timeOff = true;
            } else {
                day.logIn = day.logOut = true;
                day.checkIn = shift.start;
                day.checkOut = shift.end;
                // Several kinds can land on one day. A second event of the same kind overwrites
                // the first, and an unknown kind is ignored.
                for (DataSet.Event event : events) {
                    if (event.employee != employee.id || !event.date.equals(today)) {
                        continue;
                    }
                    switch (event.kind) {
                        case "absence":
                            day.absent = true;
                            day.absentVal = event.value;
                            break;
                        case "vacation":
                            day.vacation = true;
                            break;
                        case "casual":
                            day.casual = true;
                            break;
                        case "delay":
                            day.delay = event;
                            day.checkIn = event.in;
                            day.delayVal = event.value;
                            break;
                        case "permission":
                            day.permission = event;
                            day.checkOut = event.out;
                            day.logoutVal = event.value;
                            break;
                    }
                }
                for (DataSet.Trip trip : trips) {
                    LocalDate start = LocalDate.parse(trip.date);
                    // A trip covers its start date and the days-1 days after it; with days 3 that
                    // is start, start+1 and start+2. Zero or negative days match no date, so the
                    // division never runs with zero.
                    if (trip.employee == employee.id && !date.isBefore(start) && date.isBefore(start.plusDays(trip.days))) {
                        day.trip = true;
                        day.itineraryVal = trip.cost / trip.days;
                    }
                }
                // Only the attendance flags and times are cleared; absentVal, delayVal, logoutVal
                // and the delay and permission events stay set.
                if (day.absent || day.vacation || day.casual || day.trip) {
                    day.logIn = day.logOut = false;
                    day.checkIn = day.checkOut = null;
                }
            }
            // This runs outside the working-day branch, so days off collect money too. Any kind
            // other than discount counts as an incentive.
            for (DataSet.Transaction transaction : transactions) {
                if (transaction.employee == employee.id && transaction.date.equals(today)) {
                    if (transaction.kind.equals("discount")) {
                        day.discountVal += transaction.value;
                    } else {
                        day.incentiveVal += transaction.value;
                    }
                }
            }
            for (DataSet.ExtraWork extra : hours) {
                if (extra.employee == employee.id && extra.date.equals(today)) {
                    day.extraHours += extra.hours;
                    // For example, 2 hours at rate 1.5 add 3.
                    day.awardVal += extra.hours * extra.rate;
                }
            }
            days.add(day);
        }
        return days;
    }

    /** Minutes from one HH:mm time to a later one. */
    static long minutes(String from, String to) {
        // For example, 08:00 to 09:30 gives 90. A to time earlier than from gives a negative
        // count.
        return ChronoUnit.MINUTES.between(LocalTime.parse(from), LocalTime.parse(to));
    }

    /** A length of time as HH:mm. */
    static String hhmm(long minutes) {
        // Hours are not wrapped into a day, so 90 gives 01:30 and 1500 gives 25:00.
        return String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60);
    }

    static LocalDate max(LocalDate a, LocalDate b) {
        // On equal dates b is returned, which is the same day.
        return a.isAfter(b) ? a : b;
    }

    static LocalDate min(LocalDate a, LocalDate b) {
        return a.isBefore(b) ? a : b;
    }
}
