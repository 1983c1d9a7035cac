package com.dorrora.dorrora_hr.dorrora_fragments;

import android.support.v4.app.Fragment;

public class EmployeeMovementActualReports extends Fragment {
}
