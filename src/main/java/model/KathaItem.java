/*
 * DatabaseHelper.readItem fills every field; ShowImage is true only when its column equals 1.
 */
package model;

/**
 * One katha, as a row of the kathas table.
 */
public class KathaItem {
    public int ID;
    public String Title;
    public String Description;
    public String Image;
    public boolean ShowImage;
}
