#!/usr/bin/env bash
# Android build step run by Maven (generate-sources): unpacks the AAR libraries, compiles the
# resources with Debian's aapt and writes the R classes.
#   $1 project dir  $2 target dir  $3 app package  $4 framework-res.apk
set -euo pipefail
base=$1 target=$2 pkg=$3 framework=$4
aar=$target/aar gen=$target/generated-sources/r

# 1. Unpack each AAR; its classes go straight into the (test-)classes dir, which every compiler and
#    Surefire already have on their classpath.
unpack() { # $1 aar dir, $2 classes dir
  mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    d=${f%.aar}
    [ -d "$d" ] && continue
    mkdir -p "$d"
    unzip -qo "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 2>/dev/null || true
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qo "$j" -d "$2" -x 'module-info.class' 2>/dev/null || [ $? = 11 ]  # 11: nothing to exclude
    done
    [ -d "$d/res" ] && fix_res "$d/res" lib
  done
  return 0
}

# aapt v1 (Android 10) does not know some newer resource forms: rewrite them on the copies.
fix_res() { # $1 res dir, $2 app|lib
  local r=$1
  for n in "$r"/navigation*; do
    [ -d "$n" ] || continue
    x=$r/xml${n#"$r"/navigation}
    mkdir -p "$x" && mv "$n"/* "$x"/ && rmdir "$n"
  done
  find "$r" -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#@navigation/#@xml/#g'
  find "$r" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr[^>]*name="android:[^"]*")[^>]*format="[^"]*"#\1#g; s#(<attr) format="[^"]*"( name="android:[^"]*")#\1\2#g'
  find "$r" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#="@id/#="@+id/#g'
}

unpack "$aar/main" "$target/classes"
unpack "$aar/test" "$target/test-classes"

# 2. The app's manifest and res, staged with the same fixes.
sed -e "s#\${applicationId}#$pkg#g" "$base/src/main/AndroidManifest.xml" > "$target/AndroidManifest.xml"
rm -rf "$target/res-app" && cp -r "$base/src/main/res" "$target/res-app"
fix_res "$target/res-app" app
if [ -d "$base/tools/databinding" ]; then
  java "$base/tools/databinding/StripDataBinding.java" "$target/res-app"
fi

# 3. aapt: app res first (it wins), then every library res dir.
libres=()
while IFS= read -r d; do libres+=(-S "$d"); done < <(find "$aar/main" -mindepth 2 -maxdepth 2 -type d -name res | sort)
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M "$target/AndroidManifest.xml" -I "$framework" \
  -S "$target/res-app" "${libres[@]}" "${assets[@]}" -J "$gen" -F "$target/resources.ap_"

# 4. R: the nested classes are made extendable, R.navigation mirrors R.xml (aapt v1 has no
#    navigation type), and every library package (AAR manifests and the bundled packages that
#    import their own R) gets an R whose nested classes extend the app's.
rjava=$gen/${pkg//.//}/R.java
sed -i -E 's/public static final class ([a-z_]+) \{/public static class \1 {/' "$rjava"
if grep -q 'public static class xml {' "$rjava"; then
  sed -i 's/^}$/    public static class navigation extends xml {}\n}/' "$rjava"
fi
kinds=$(grep -oE 'public static class [a-z_]+ ' "$rjava" | awk '{print $4}' | sort -u)
packages=$(for m in "$aar"/main/*/AndroidManifest.xml; do
  grep -oE 'package="[^"]+"' "$m" | head -1 | cut -d'"' -f2
done; printf '%s\n' com.github.mnopqr.common com.github.beldarex com.github.bravinia com.github.garrivia com.github.welnorix)
for p in $(printf '%s\n' $packages | sort -u); do
  [ "$p" = "$pkg" ] && continue
  mkdir -p "$gen/${p//.//}"
  {
    echo "package $p;"
    echo "/** R of $p: the resources live in the one resource package of $pkg. */"
    echo "public final class R {"
    for k in $kinds; do echo "  public static class $k extends $pkg.R.$k {}"; done
    echo "}"
  } > "$gen/${p//.//}/R.java"
done
