/*
 * Name is the row caption in MoreAppsAdapter; PackageName forms its store link.
 */
package model;

public class AppEntry {
    public String Name;
    public String PackageName;

    public AppEntry(String name, String packageName) {
        this.Name = name;
        this.PackageName = packageName;
    }
}
