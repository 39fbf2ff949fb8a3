/*
 * Gson target for every server reply: a result code and message plus a nested value holding
 * doctors, hospital names and an appointment string. Fields are filled by name through reflection
 * and exposed only through getters, so the JSON keys must match these field names exactly.
 */
package com.sollevik.dxxhs.mvp.main;

import com.sollevik.dxxhs.bean.Doctor;

import java.util.ArrayList;

public class MainModel {

    private String resultcode;
    private String resultmsg;
    private ResultvalueBean resultvalue;

    public String getResultcode() {
        return resultcode;
    }

    public String getResultmsg() {
        return resultmsg;
    }

    public ResultvalueBean getResultvalue() {
        return resultvalue;
    }

    public static class ResultvalueBean {

        private ArrayList<Doctor> doctorlists;
        private ArrayList<String> hospitallist;
        private String appointment;

        public ArrayList<Doctor> getDoctorlists() {
            return doctorlists;
        }

        public ArrayList<String> getHospitallist() {
            return hospitallist;
        }

        public String getAppointment() {
            return appointment;
        }
    }
}
