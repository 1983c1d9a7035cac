package hrservice;

import java.util.Map;

class FinancialAffairs {

    static void register(Map<String, HrService.Endpoint> endpoints) {
    }
}
