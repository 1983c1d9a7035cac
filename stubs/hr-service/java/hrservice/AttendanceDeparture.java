package hrservice;

import java.util.Map;

class AttendanceDeparture {

    static void register(Map<String, HrService.Endpoint> endpoints) {
    }
}
