/*
 * Checks that the app's DataBinderMapperImpl names exactly one dependency, the base adapters'
 * mapper, so adding or dropping a data-binding module changes the count or the class.
 */
package com.belderen.sampuranhindivartkatha;

import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBinderMapper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    @Test
    public void dependsOnTheBaseAdaptersMapper() {
        List<DataBinderMapper> mappers = new DataBinderMapperImpl().collectDependencies();
        assertEquals(1, mappers.size());
        assertEquals(androidx.databinding.library.baseAdapters.DataBinderMapperImpl.class, mappers.get(0).getClass());
    }
}
