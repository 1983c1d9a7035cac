/*
 * Carries one list of category manufacturer price records and returns that list directly, so a
 * caller's edits change what this holder keeps.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Categories_Manufacturer_Prices_Model;

import java.util.ArrayList;

public class Categories_manufacturer_Prices_Return {
    ArrayList<Categories_Manufacturer_Prices_Model> categories_manufacturer_prices;

    public ArrayList<Categories_Manufacturer_Prices_Model> getCategories_manufacturer_prices() {
        return categories_manufacturer_prices;
    }
}
