#!/usr/bin/env python3
"""Build step for the Android parts that Maven has no plugin for.

Called by the pom (exec-maven-plugin, generate-sources) as
    android_resources.py PROJECT_DIR FRAMEWORK_RES_APK
after maven-dependency-plugin has copied every AAR to target/aar-files/<group>.<artifact>.aar.

1. Copies each AAR's res folder, rewritten so that Debian's aapt 1 can read it.
2. Runs aapt once for the app and every library: R.java for io.sumi.griddiary2 and for each
   library package, and the resource APK that Robolectric loads.
3. Unpacks each AAR's classes.jar (and its libs/*.jar) into target/classes, so that the
   libraries' classes are on the compile and test class paths; androidx.test's AARs go into
   target/test-classes.
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

ANDROID_NS = 'http://schemas.android.com/apk/res/android'
# AARs whose classes are only needed by the tests (Robolectric brings them).
TEST_ONLY_GROUP = 'androidx.test.'


def qualifiers_too_new(folder):
    """True for a resource folder qualified with an API level aapt 1 can't take (-v30 and up)."""
    m = re.search(r'-v(\d+)(?:-|$)', folder)
    return bool(m) and int(m.group(1)) >= 30


def rewrite_values(text):
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'\s*<macro\s+name="[^"]*"\s*>.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(m):
        def no_format(a):
            if 'name="android:' not in a.group(0):
                return a.group(0)
            return re.sub(r'\s+format="[^"]*"', '', a.group(0))
        body = re.sub(r'<attr\b[^>]*>', no_format, m.group(2))
        seen = set()

        def once(a):
            name = a.group(1) or a.group(2)
            if name in seen:
                return ''
            seen.add(name)
            return a.group(0)
        # Each attr of a styleable is kept once (the first, with its enum or flag children).
        body = re.sub(r'<attr\b[^>]*?\bname="([^"]+)"[^>]*?/>|<attr\b[^>]*?\bname="([^"]+)"[^>]*>.*?</attr>',
                      once, body, flags=re.S)
        return m.group(1) + body + m.group(3)

    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)
    return text


def rewrite_other(text, macros):
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    text = text.replace('"@id/', '"@+id/')
    return text


def collect_macros(res):
    macros = {}
    values = os.path.join(res, 'values')
    if os.path.isdir(values):
        for f in os.listdir(values):
            if f.endswith('.xml'):
                text = open(os.path.join(values, f), encoding='utf-8').read()
                for name, value in re.findall(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', text, flags=re.S):
                    macros[name] = value.strip()
    return macros


def copy_res(src, dst):
    macros = collect_macros(src)
    for folder in sorted(os.listdir(src)):
        if qualifiers_too_new(folder):
            continue
        sdir = os.path.join(src, folder)
        if not os.path.isdir(sdir):
            continue
        ddir = os.path.join(dst, folder)
        os.makedirs(ddir, exist_ok=True)
        for f in os.listdir(sdir):
            s = os.path.join(sdir, f)
            d = os.path.join(ddir, f)
            if f.endswith('.xml'):
                text = open(s, encoding='utf-8').read()
                if folder.startswith('values'):
                    text = rewrite_values(text)
                text = rewrite_other(text, macros)
                open(d, 'w', encoding='utf-8').write(text)
            else:
                shutil.copyfile(s, d)


def manifest_package(path):
    return ET.parse(path).getroot().get('package')


def main():
    project, framework = sys.argv[1], sys.argv[2]
    target = os.path.join(project, 'target')
    aar_files = os.path.join(target, 'aar-files')
    aar_dir = os.path.join(target, 'aar')
    res_out = os.path.join(target, 'aar-res')
    r_out = os.path.join(target, 'generated-sources', 'r')
    classes = os.path.join(target, 'classes')
    test_classes = os.path.join(target, 'test-classes')
    for d in (aar_dir, res_out, r_out):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)

    packages = []
    res_dirs = []
    aars = sorted(f[:-4] for f in os.listdir(aar_files) if f.endswith('.aar'))
    for name in aars:
        root = os.path.join(aar_dir, name)
        with zipfile.ZipFile(os.path.join(aar_files, name + '.aar')) as z:
            z.extractall(root)
        manifest = os.path.join(root, 'AndroidManifest.xml')
        test_only = name.startswith(TEST_ONLY_GROUP)
        if os.path.isfile(manifest) and not test_only:
            pkg = manifest_package(manifest)
            if pkg and pkg not in packages:
                packages.append(pkg)
        res = os.path.join(root, 'res')
        if os.path.isdir(res) and os.listdir(res) and not test_only:
            out = os.path.join(res_out, name)
            copy_res(res, out)
            res_dirs.append(out)
        jars = [os.path.join(root, 'classes.jar')]
        libs = os.path.join(root, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    # The Kotlin module files stay: without them kotlinc finds no top-level
                    # functions (extensions such as ViewGroup.children) in the AAR's classes.
                    members = [m for m in z.namelist()
                               if not m.startswith('META-INF/') or m.endswith('.kotlin_module')]
                    z.extractall(test_classes if test_only else classes, members)

    app_res = os.path.join(project, 'src', 'main', 'res')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
           '-M', os.path.join(project, 'src', 'main', 'AndroidManifest.xml'),
           '-I', framework, '-J', r_out, '-F', os.path.join(target, 'resources.ap_')]
    if packages:
        cmd += ['--extra-packages', ':'.join(packages)]
    cmd += ['-S', app_res]
    assets = os.path.join(project, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for d in res_dirs:
        cmd += ['-S', os.path.join(d)]
    subprocess.run(cmd, check=True)

    # androidx.core reads ColorStateListItem_android_lStar, which went with the lStar attr above.
    for dirpath, _, files in os.walk(r_out):
        for f in files:
            if f == 'R.java':
                path = os.path.join(dirpath, f)
                text = open(path, encoding='utf-8').read()
                if 'ColorStateListItem_lStar' in text and 'ColorStateListItem_android_lStar' not in text:
                    text = re.sub(r'(\n(\s*)public static int ColorStateListItem_lStar\s*=\s*(\d+);)',
                                  r'\1\n\2public static int ColorStateListItem_android_lStar = \3;', text)
                    open(path, 'w', encoding='utf-8').write(text)

    config_dir = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, 'test_config.properties'), 'w') as out:
        out.write('android_resource_apk=%s\n' % os.path.join(target, 'resources.ap_'))
        out.write('android_merged_manifest=%s\n' % os.path.join(project, 'src', 'main', 'AndroidManifest.xml'))
        out.write('android_merged_assets=%s\n' % assets)
        out.write('android_custom_package=io.sumi.griddiary2\n')


if __name__ == '__main__':
    main()
