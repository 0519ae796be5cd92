/*
 * ItemListAdapter picks this row's layout by its type and puts Share and Rate on its two buttons.
 */
package model;

/**
 * The row after a category's kathas, with the captions of its share and rate buttons.
 */
public class ShareRateItem {
    public String Share;
    public String Rate;

    public ShareRateItem(String share, String rate) {
        this.Share = share;
        this.Rate = rate;
    }
}
