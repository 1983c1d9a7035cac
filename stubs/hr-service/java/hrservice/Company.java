package hrservice;

import java.util.Map;

class Company {

    static void register(Map<String, HrService.Endpoint> endpoints) {
    }
}
