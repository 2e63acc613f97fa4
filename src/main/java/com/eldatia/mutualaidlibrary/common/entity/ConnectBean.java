/*
 * Pairs a cell-information string with an entrance id. The fields are public and are also reached
 * through plain getters and setters that read and write the same fields.
 */
package com.eldatia.mutualaidlibrary.common.entity;

public class ConnectBean {

    public String Cell_Information;
    public String entranceId;

    public String getCell_Information() {
        return Cell_Information;
    }

    public void setCell_Information(String cell_Information) {
        Cell_Information = cell_Information;
    }

    public String getEntranceId() {
        return entranceId;
    }

    public void setEntranceId(String entranceId) {
        this.entranceId = entranceId;
    }
}
