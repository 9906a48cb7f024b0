#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs and the PullToRefresh apklib that
# maven-dependency-plugin copied into target/libs, puts the AARs' classes on the class path
# (test-only AARs into test-classes), and runs aapt over the app's and the libraries' res:
# R classes for the app package and every library package, and the packaged resources (.ap_)
# that Robolectric loads through test_config.properties.
set -euo pipefail
target=$1
libs=$target/libs
gen=$target/generated-sources/r
mkdir -p "$target/classes" "$target/test-classes" "$gen"
res=()
packages=()
for archive in "$libs"/*.aar "$libs"/*.apklib; do
    dir=${archive%.*}
    rm -rf "$dir"
    unzip -qo "$archive" -d "$dir"
    case $(basename "$dir") in
        androidx.*) out=$target/test-classes ;;
        *) out=$target/classes ;;
    esac
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d "$out"
    fi
    if [ "$out" = "$target/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res \
    "${res[@]}" --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
    -F "$target/zhaixi.ap_"
