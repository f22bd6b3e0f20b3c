// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only what
// this app's pie charts call, written from its callers.
package com.github.mikephil.charting.data;

/** The data a PieChart draws: one data set. */
public class PieData {

    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }
}
