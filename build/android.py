#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin at generate-sources).

1. Unzips the AARs that maven-dependency-plugin copied to target/aars: their classes go to target/classes, where
   kotlinc, javac and the tests find them.
2. Compiles the AARs' resources and src/main/res with aapt2 (Debian's package `aapt`) and links them against
   framework-res.apk into target/resources.ap_, the apk Robolectric loads. The ids in the project's R classes
   (R.java and the two androidx R files of the tree) are given to aapt2 as stable ids; the build fails when a
   linked id differs from them.
3. Writes and compiles an R class for each library package from the linked table.
4. Lays out the sources to compile in target/src: src/main/java less the files that build/excluded.txt names, and
   the stand-ins of stubs/.
5. Writes com/android/tools/test_config.properties for Robolectric.
"""
import fnmatch
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
JAVA = os.path.join(ROOT, 'src', 'main', 'java')
STUBS = os.path.join(ROOT, 'stubs')
RES = os.path.join(ROOT, 'src', 'main', 'res')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
APP_PACKAGE = 'com.soltetix.color.messenger.sms'
APP_R_FILES = ['com/soltetix/color/messenger/sms/R.java', 'androidx/recyclerview/R.java',
               'androidx/lifecycle/runtime/R.java']
CLASSES = os.path.join(TARGET, 'classes')


def run(cmd):
    proc = subprocess.run(cmd, capture_output=True, text=True)
    if proc.returncode != 0:
        sys.stderr.write(proc.stdout + proc.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]))
    return proc.stdout


def newer(out, *inputs):
    return not os.path.exists(out) or any(os.path.getmtime(i) > os.path.getmtime(out) for i in inputs)


def unzip_aars():
    aars = []
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar'))):
        dest = os.path.join(TARGET, 'aar', os.path.basename(aar)[:-4])
        stamp = os.path.join(dest, '.unzipped')
        if newer(stamp, aar) or not os.path.isdir(CLASSES):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            jars = [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar'))
            for jar in filter(os.path.exists, jars):
                with zipfile.ZipFile(jar) as z:
                    for name in z.namelist():
                        if name.endswith('/') or name == 'META-INF/MANIFEST.MF' or re.search(r'\.(SF|RSA|DSA)$', name):
                            continue
                        z.extract(name, CLASSES)
            open(stamp, 'w').close()
        aars.append(dest)
    return aars


def fix_library_res(src, dest):
    """aapt2 2.19 knows API 29: drop -v30..-v39 folders, make android:lStar a local attr, inline <macro>s."""
    shutil.rmtree(dest, ignore_errors=True)
    macros = {}
    for path in glob.glob(os.path.join(src, 'values*', '*.xml')):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()):
            macros[name] = value
    for folder in os.listdir(src):
        if re.search(r'-v3\d(-|$)', folder):
            continue
        os.makedirs(os.path.join(dest, folder))
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dest, folder, f)
            if not f.endswith('.xml'):
                shutil.copy(s, d)
                continue
            text = open(s, encoding='utf-8').read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            for _ in range(5):
                text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            open(d, 'w', encoding='utf-8').write(text)


def manifest_package(aar):
    m = re.search(r'package="([^"]+)"', open(os.path.join(aar, 'AndroidManifest.xml'), encoding='utf-8').read())
    return m.group(1)


def compile_res(aars):
    flats = []
    os.makedirs(os.path.join(TARGET, 'flat'), exist_ok=True)
    for aar in aars:
        res = os.path.join(aar, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        flat = os.path.join(TARGET, 'flat', os.path.basename(aar) + '.zip')
        if newer(flat, os.path.join(aar, '.unzipped')):
            fixed = os.path.join(aar, 'res-fixed')
            fix_library_res(res, fixed)
            run(['aapt2', 'compile', '--dir', fixed, '-o', flat])
        flats.append(flat)
    app = os.path.join(TARGET, 'flat', 'app.zip')
    run(['aapt2', 'compile', '--dir', RES, '-o', app])
    return flats + [app]


def r_fields(path):
    """(type, field) -> value of every int constant in a project R class."""
    text = open(path, encoding='utf-8').read()
    fields = {}
    for m in re.finditer(r'public static final class (\w+) \{(.*?)\n\s*\}', text, re.S):
        if m.group(1) == 'styleable':
            continue
        for name, value in re.findall(r'int (\w+)\s*=\s*(0[xX][0-9a-fA-F]+|\d+);', m.group(2)):
            fields[(m.group(1), name)] = int(value, 0)
    return fields


def resource_names():
    """Style names hold dots where their R fields hold underscores."""
    names = {}
    for path in glob.glob(os.path.join(RES, 'values*', '*.xml')):
        for name in re.findall(r'<style\s+name="([^"]+)"', open(path, encoding='utf-8').read()):
            names[('style', name.replace('.', '_'))] = name
    return names


def stable_ids():
    fields = {}
    for rel in APP_R_FILES:
        fields.update(r_fields(os.path.join(JAVA, rel)))
    names = resource_names()
    path = os.path.join(TARGET, 'stable-ids.txt')
    with open(path, 'w') as out:
        for (typ, field), value in sorted(fields.items(), key=lambda kv: kv[1]):
            out.write('%s:%s/%s = 0x%08x\n' % (APP_PACKAGE, typ, names.get((typ, field), field), value))
    return fields, path


def link(flats, ids_path):
    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt2', 'link', '-I', FRAMEWORK, '--manifest', MANIFEST, '-o', apk, '--auto-add-overlay',
           '--stable-ids', ids_path, '--output-text-symbols', os.path.join(TARGET, 'R.txt'),
           '--min-sdk-version', '21', '--target-sdk-version', '34']
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    for flat in flats:
        cmd += ['-R', flat]
    run(cmd)
    return apk


def read_symbols(path):
    symbols = {}
    for line in open(path, encoding='utf-8'):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        symbols[(typ, name)] = (kind, value)
    return symbols


def check_ids(fields, linked):
    wrong = ['%s.%s: R has 0x%08x, linked 0x%08x' % (t, n, v, int(linked[(t, n)][1], 16))
             for (t, n), v in sorted(fields.items()) if (t, n) in linked and int(linked[(t, n)][1], 16) != v]
    if wrong:
        sys.exit('linked ids differ from the R classes:\n  ' + '\n  '.join(wrong))


def library_r_classes(aars, linked):
    """One R per library package, its own fields only, with the linked values."""
    out_dir = os.path.join(TARGET, 'library-r')
    stamp = os.path.join(out_dir, '.compiled')
    if not newer(stamp, os.path.join(TARGET, 'R.txt')):
        return
    shutil.rmtree(out_dir, ignore_errors=True)
    done = {APP_PACKAGE, 'androidx.recyclerview', 'androidx.lifecycle.runtime'}
    sources = []
    for aar in aars:
        txt = os.path.join(aar, 'R.txt')
        package = manifest_package(aar)
        if package in done or not os.path.exists(txt) or not os.path.getsize(txt):
            continue
        done.add(package)
        types = {}
        for line in open(txt, encoding='utf-8'):
            parts = line.split(' ', 3)
            if len(parts) == 4 and (parts[1], parts[2]) in linked:
                kind, value = linked[(parts[1], parts[2])]
                value = value.strip()
                init = 'new int[] ' + value if kind == 'int[]' else value
                types.setdefault(parts[1], []).append('    public static final %s %s = %s;' % (kind, parts[2], init))
        body = ''.join('  public static final class %s {\n%s\n  }\n' % (t, '\n'.join(f)) for t, f in types.items())
        path = os.path.join(out_dir, package.replace('.', '/'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write('package %s;\n\npublic final class R {\n%s}\n' % (package, body))
        sources.append(path)
    run(['javac', '-nowarn', '-d', CLASSES] + sources)
    open(stamp, 'w').close()


def excluded():
    path = os.path.join(ROOT, 'build', 'excluded.txt')
    lines = [l.strip() for l in open(path, encoding='utf-8')] if os.path.exists(path) else []
    return [l for l in lines if l and not l.startswith('#')]


def source_tree():
    """target/src: links to every source under src/main/java but those that build/excluded.txt names, and to the
    stand-ins under stubs/."""
    patterns = excluded()
    tree = os.path.join(TARGET, 'src')
    shutil.rmtree(tree, ignore_errors=True)
    for base in (JAVA, STUBS):
        for folder, _, files in os.walk(base):
            for f in files:
                rel = os.path.relpath(os.path.join(folder, f), base)
                if base == JAVA and any(fnmatch.fnmatch(rel, p) or p.endswith('/') and rel.startswith(p) for p in patterns):
                    continue
                os.makedirs(os.path.join(tree, os.path.dirname(rel)), exist_ok=True)
                os.symlink(os.path.join(base, rel), os.path.join(tree, rel))


def test_config(apk):
    path = os.path.join(CLASSES, 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as out:
        out.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                  % (MANIFEST, apk, APP_PACKAGE))


if __name__ == '__main__':
    FRAMEWORK = sys.argv[1]
    os.makedirs(CLASSES, exist_ok=True)
    aar_dirs = unzip_aars()
    flat_files = compile_res(aar_dirs)
    r_values, ids_file = stable_ids()
    resource_apk = link(flat_files, ids_file)
    linked_symbols = read_symbols(os.path.join(TARGET, 'R.txt'))
    check_ids(r_values, linked_symbols)
    library_r_classes(aar_dirs, linked_symbols)
    source_tree()
    test_config(resource_apk)
