package hrservice;

import java.util.Map;

class EmployeesData {

    static void register(Map<String, HrService.Endpoint> endpoints) {
    }
}
