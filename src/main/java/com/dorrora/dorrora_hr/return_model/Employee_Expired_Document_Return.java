/*
 * Keeps two lists of one document record type under the names employee_expired_document and
 * employees_documents, each read through its own getter.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Employee_Expired_Document_Model;

import java.util.ArrayList;

public class Employee_Expired_Document_Return {
    ArrayList<Employee_Expired_Document_Model>employee_expired_document;
    ArrayList<Employee_Expired_Document_Model>employees_documents;

    /**
     * Returns the field directly, or null if it was never assigned.
     */
    public ArrayList<Employee_Expired_Document_Model> getEmployees_documents() {
        return employees_documents;
    }

    public ArrayList<Employee_Expired_Document_Model> getEmployee_expired_document() {
        return employee_expired_document;
    }
}
