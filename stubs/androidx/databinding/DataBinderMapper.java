// Stand-in for the data-binding runtime's mapper base, which no registry serves.
package androidx.databinding;

import java.util.Collections;
import java.util.List;

/**
 * Unlike the library's mapper base, this stub declares no binding lookup methods.
 */
public abstract class DataBinderMapper {
    /** The mappers this one depends on: none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
