/*
 * Keeps a static table from two layout resource ids to the indexes 1 and 2, and reports the data
 * binding library's base adapters mapper as its one dependency.
 */
package com.belderen.sampuranhindivartkatha;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray layoutIds;

    static {
        // A capacity of 2 matches the two entries added below.
        layoutIds = new SparseIntArray(2);
        layoutIds.put(R.layout.dkgpiy, 1);
        layoutIds.put(R.layout.njzbtmk, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
}
