package com.cytaRo.models;

public class ScoreboardDataBean {
    private int holeNo;
    private int par;
    private double distance;

    public int getHoleNo() {
        return holeNo;
    }

    public void setHoleNo(int holeNo) {
        this.holeNo = holeNo;
    }

    public int getPar() {
        return par;
    }

    public void setPar(int par) {
        this.par = par;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getHoleNoString() {
        return String.valueOf(holeNo);
    }

    public String getParString() {
        return String.valueOf(par);
    }

    public String getDistanceString() {
        return String.valueOf((long) distance);
    }
}
