#!/bin/sh
# Run from libs/target with the app's src/main as $1: puts each library's classes on
# classpath/, then makes R (gen/) and the resource apk (resources.ap_, with the libraries' assets)
# with Debian's aapt.
set -e
main=$1
rm -rf classpath aar gen assets && mkdir -p classpath aar gen empty assets
for f in deps/*.jar; do cp "$f" classpath/; done
pkgs=""
res=""
for f in deps/*.aar; do
  n=$(basename "$f" .aar)
  mkdir -p "aar/$n"
  unzip -qo "$f" -d "aar/$n" classes.jar 'res/*' 'assets/*' AndroidManifest.xml 2>/dev/null || true
  # the libraries' assets (PdfBox's fonts and glyph lists) go into the one assets folder of the apk
  if [ -d "aar/$n/assets" ]; then cp -r "aar/$n/assets/." assets/; fi
  if [ -f "aar/$n/classes.jar" ]; then cp "aar/$n/classes.jar" "classpath/$n.jar"
  else (cd empty && zip -q "../classpath/$n.jar" -r . -i '*.class' || echo | zip -q "../classpath/$n.jar" - ); fi
  if [ -d "aar/$n/res" ] && [ -n "$(ls -A "aar/$n/res")" ]; then
    # this aapt is old: it reads <id name="x"/> only as <item type="id" .../> and knows no lStar
    find "aar/$n/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
      -e '/<attr name="android:lStar"\/>/d' {} +
    res="$res -S aar/$n/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "aar/$n/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
done
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" -S "$main/res" $res -A assets \
  -I /usr/share/android-framework-res/framework-res.apk -J gen \
  --extra-packages "${pkgs#:}" -F resources.ap_
