package hrservice;

import java.util.Map;

class PayableSalaries {

    static void register(Map<String, HrService.Endpoint> endpoints) {
    }
}
