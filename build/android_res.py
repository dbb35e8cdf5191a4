#!/usr/bin/env python3
"""Android steps of the Maven build (run by maven-antrun-plugin at generate-sources).

Unpacks the AARs that maven-dependency-plugin copied into target/aars, puts their classes on the
class paths, links the app's and the libraries' resources with Debian's aapt into R and
target/resources.ap_, writes R for every library package, compiles src/main/aidl with Debian's
aidl, and writes the test_config.properties that Robolectric reads.
Usage: android_res.py <project dir> <app package>
"""
import glob, os, re, shutil, subprocess, sys, zipfile

base, app_pkg = sys.argv[1], sys.argv[2]
target = os.path.join(base, 'target')
framework = '/usr/share/android-framework-res/framework-res.apk'
manifest = os.path.join(base, 'src/main/AndroidManifest.xml')


def unpack_jar(jar, out):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith('.class') and not n.startswith('META-INF/') and n != 'module-info.class':
                z.extract(n, out)


def unpack_aars(scope, classes_out):
    found = []
    for aar in sorted(glob.glob(os.path.join(target, 'aars', scope, '**', '*.aar'), recursive=True)):
        name = os.path.basename(aar)[:-4]
        d = os.path.join(target, 'aar', name)
        if not os.path.isdir(d):
            with zipfile.ZipFile(aar) as z:
                z.extractall(d)
        for jar in [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs', '*.jar')):
            if os.path.isfile(jar):
                unpack_jar(jar, classes_out)
        found.append(d)
    return found


def copy_res(src, dst):
    """Copies a res folder, rewriting what aapt 1 refuses."""
    shutil.rmtree(dst, ignore_errors=True)
    for root, _, files in os.walk(src):
        rel = os.path.relpath(root, src)
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            s, t = os.path.join(root, f), os.path.join(dst, rel, f)
            if not f.endswith('.xml'):
                shutil.copyfile(s, t)
                continue
            text = open(s, encoding='utf-8').read()
            if rel.split(os.sep)[0].startswith('values'):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
                text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(t, 'w', encoding='utf-8').write(text)


os.makedirs(os.path.join(target, 'classes'), exist_ok=True)
os.makedirs(os.path.join(target, 'test-classes'), exist_ok=True)
libs = unpack_aars('main', os.path.join(target, 'classes'))
unpack_aars('test', os.path.join(target, 'test-classes'))

res_args, assets = [], os.path.join(target, 'assets')
shutil.rmtree(assets, ignore_errors=True)
os.makedirs(assets)
copy_res(os.path.join(base, 'src/main/res'), os.path.join(target, 'res', 'app'))
res_args += ['-S', os.path.join(target, 'res', 'app')]
lib_pkgs = set()
for d in libs:
    m = os.path.join(d, 'AndroidManifest.xml')
    if os.path.isfile(m):
        p = re.search(r'package="([^"]+)"', open(m, encoding='utf-8').read())
        if p and p.group(1) != app_pkg:
            lib_pkgs.add(p.group(1))
    if os.path.isdir(os.path.join(d, 'res')):
        out = os.path.join(target, 'res', os.path.basename(d))
        copy_res(os.path.join(d, 'res'), out)
        res_args += ['-S', out]
    if os.path.isdir(os.path.join(d, 'assets')):
        shutil.copytree(os.path.join(d, 'assets'), assets, dirs_exist_ok=True)
if os.path.isdir(os.path.join(base, 'src/main/assets')):
    shutil.copytree(os.path.join(base, 'src/main/assets'), assets, dirs_exist_ok=True)

r_dir = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir)
subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', framework]
               + res_args + ['-A', assets, '-J', r_dir, '-F', os.path.join(target, 'resources.ap_'),
                             '--output-text-symbols', target], check=True)

# The project holds its own Manifest class (the permission names): aapt's copy goes.
generated_manifest = os.path.join(r_dir, *app_pkg.split('.'), 'Manifest.java')
if os.path.isfile(generated_manifest):
    os.remove(generated_manifest)

# The app's R gets open inner classes; each library package gets an R whose classes extend them.
app_r = os.path.join(r_dir, *app_pkg.split('.'), 'R.java')
text = open(app_r, encoding='utf-8').read()
text = re.sub(r'public static final class (\w+) \{', r'public static class \1 {', text)
open(app_r, 'w', encoding='utf-8').write(text)
types = re.findall(r'public static class (\w+) \{', text)
for pkg in sorted(lib_pkgs):
    d = os.path.join(r_dir, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    body = ''.join(f'  public static final class {t} extends {app_pkg}.R.{t} {{}}\n' for t in types)
    open(os.path.join(d, 'R.java'), 'w').write(f'package {pkg};\n\npublic final class R {{\n{body}}}\n')

# AIDL interfaces.
aidl_src, aidl_out = os.path.join(base, 'src/main/aidl'), os.path.join(target, 'generated-sources', 'aidl')
shutil.rmtree(aidl_out, ignore_errors=True)
os.makedirs(aidl_out)
for f in sorted(glob.glob(os.path.join(aidl_src, '**', '*.aidl'), recursive=True)):
    if 'interface ' in open(f, encoding='utf-8').read():
        subprocess.run(['aidl', '-I' + aidl_src, '-o' + aidl_out, f], check=True)

# Robolectric reads the resources from this file on the test class path.
cfg = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(cfg, exist_ok=True)
with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
    f.write(f'android_merged_manifest={manifest}\n'
            f'android_resource_apk={os.path.join(target, "resources.ap_")}\n'
            f'android_custom_package={app_pkg}\n')
