/*
 * Holds two public string fields, Cell_Information and entranceId, each read and written through a
 * plain getter and setter with no checks.
 */
package com.eldatia.cloudintercomlibrary.entity;

public class ConnectBean {

    /**
     * Cell_Information :
     * entranceId :
     */

    public String Cell_Information;
    public String entranceId;

    public String getCell_Information() {
        return Cell_Information;
    }

    public void setCell_Information(String Cell_Information) {
        this.Cell_Information = Cell_Information;
    }

    public String getEntranceId() {
        return entranceId;
    }

    public void setEntranceId(String entranceId) {
        this.entranceId = entranceId;
    }
}
