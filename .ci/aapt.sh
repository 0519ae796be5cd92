# Unpacks each AAR given: its classes go to target/classes, its res/ joins the resources. Then aapt
# makes R (for the app and each library with resources) and target/app.apk, which Robolectric reads.
set -e
mkdir -p target/gen target/aar target/classes
res=""
pkgs=""
for aar in "$@"; do
    dir=target/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes -x 'META-INF/*'
    [ -d "$dir/res" ] && res="$res -S $dir/res"
    [ -s "$dir/R.txt" ] && pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res \
    -A src/main/assets -J target/gen -F target/app.apk --extra-packages "${pkgs#:}"
