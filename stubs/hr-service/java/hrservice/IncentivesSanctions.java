package hrservice;

import java.util.Map;

class IncentivesSanctions {

    static void register(Map<String, HrService.Endpoint> endpoints) {
    }
}
