package hrservice;

import java.util.Map;

class EmployeeMovement {

    static void register(Map<String, HrService.Endpoint> endpoints) {
    }
}
