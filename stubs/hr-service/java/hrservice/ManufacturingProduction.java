package hrservice;

import java.util.Map;

class ManufacturingProduction {

    static void register(Map<String, HrService.Endpoint> endpoints) {
    }
}
