#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (pom.xml, exec-maven-plugin).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aar-files, and puts their classes.jar
   and libs/*.jar into target/classes, so that they are on every class path.
2. Copies each library's res, mended for Debian's aapt v1 (API 29), and runs aapt over src/main/res and
   them: R.java for us.dorvobex.purplevrs, us.dorvobex.core and each library package, and the resources
   apk that Robolectric loads (target/resources.ap_).
3. Puts back into the generated R classes the framework attributes newer than API 29 that step 2 had
   to drop (their ids come from android-all's android.R$attr).
4. Lays out the sources to compile in target/main-sources: every file of src/main/java but those that
   excluded-sources.txt names (a file or a folder a line); and in target/kapt-sources the layers that
   Room's processor reads (core and sdk).
"""
import os, re, shutil, subprocess, sys, zipfile

base, target, framework_res, android_all = sys.argv[1:5]
APP_PACKAGE = 'us.dorvobex.purplevrs'
OWN_EXTRA_PACKAGES = ['us.dorvobex.core']
KAPT_LAYERS = ['us/dorvobex/core', 'us/dorvobex/sdk']


def unpack_aars():
    aars = []
    classes = os.path.join(target, 'classes')
    os.makedirs(classes, exist_ok=True)
    src = os.path.join(target, 'aar-files')
    for name in sorted(os.listdir(src)):
        if not name.endswith('.aar'):
            continue
        dest = os.path.join(target, 'aar', name[:-4])
        stamp = os.path.join(dest, '.unpacked')
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(src, name)) as z:
                z.extractall(dest)
            jars = [os.path.join(dest, 'classes.jar')]
            libs = os.path.join(dest, 'libs')
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
            for jar in jars:
                if not os.path.exists(jar):
                    continue
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if entry.endswith('/') or entry in ('META-INF/MANIFEST.MF', 'module-info.class') \
                                or re.match(r'META-INF/[^/]+\.(SF|RSA|DSA)$', entry):
                            continue
                        z.extract(entry, classes)
            open(stamp, 'w').close()
        aars.append(dest)
    return aars


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', framework_res], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+)', out))


def android_attr_ids():
    out = subprocess.run(['javap', '-constants', '-cp', android_all, 'android.R$attr'],
                         capture_output=True, text=True).stdout
    return {m.group(1): int(m.group(2)) for m in re.finditer(r'int (\w+) = (-?\d+);', out)}


def mend_values(text, known, dropped):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro\s+name="[^"]+"\s*>[^<]*</macro>', '', text)
    text = re.sub(r'<dimen\s+name="[^"]+"\s*>[^<]*%</dimen>', '', text)

    def styleable(m):
        body, seen = m.group(2), set()

        def attr(a):
            name = a.group(1)
            if name.startswith('android:'):
                short = name[8:]
                if short not in known:
                    dropped.add((m.group(1), short))
                    return ''
                if name in seen:
                    return ''
                seen.add(name)
                return '<attr name="%s"/>' % name
            return a.group(0)
        body = re.sub(r'<attr\s[^>]*?name="([^"]+)"[^>]*?/>', attr, body)
        body = re.sub(r'<attr\s[^>]*?name="(android:[^"]+)"[^>]*?>\s*</attr>', attr, body)
        return '<declare-styleable name="%s">%s</declare-styleable>' % (m.group(1), body)
    text = re.sub(r'<declare-styleable\s+name="([^"]+)"\s*>(.*?)</declare-styleable>', styleable, text, flags=re.S)
    text = re.sub(r'<item\s+name="android:(\w+)"[^>]*>.*?</item>',
                  lambda m: m.group(0) if m.group(1) in known else '', text, flags=re.S)
    return text


def mend_xml(text, known):
    text = re.sub(r'"@id/', '"@+id/', text)
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else '', text)


def library_res(aars, known, dropped):
    dirs, packages = [], []
    for aar in aars:
        res = os.path.join(aar, 'res')
        rtxt = os.path.join(aar, 'R.txt')
        if not os.path.isdir(res) or not any(files for _, _, files in os.walk(res)):
            continue
        manifest = open(os.path.join(aar, 'AndroidManifest.xml')).read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            packages.append(package)
        fixed = os.path.join(aar, 'res-fixed')
        dirs.append(fixed)
        shutil.rmtree(fixed, ignore_errors=True)
        macros = {}
        for folder in os.listdir(res):
            if folder.startswith('values'):
                for f in os.listdir(os.path.join(res, folder)):
                    text = open(os.path.join(res, folder, f), encoding='utf-8').read()
                    for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>', text):
                        macros['@macro/' + m.group(1)] = m.group(2).strip()
                    # aapt v1 takes no fraction as a dimen: its users get the value itself
                    for m in re.finditer(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', text):
                        macros['@dimen/' + m.group(1)] = m.group(2).strip()
        for folder in os.listdir(res):
            v = re.search(r'-v(\d+)$', folder)
            if v and int(v.group(1)) >= 30:
                continue
            os.makedirs(os.path.join(fixed, folder))
            for f in os.listdir(os.path.join(res, folder)):
                path = os.path.join(res, folder, f)
                out = os.path.join(fixed, folder, f)
                if not f.endswith('.xml'):
                    shutil.copy(path, out)
                    continue
                text = open(path, encoding='utf-8').read()
                for ref, value in macros.items():
                    text = re.sub(re.escape(ref) + r'\b', value, text)
                text = mend_values(text, known, dropped) if folder.startswith('values') else mend_xml(text, known)
                open(out, 'w', encoding='utf-8').write(text)
    return dirs, packages


def run_aapt(lib_dirs, packages):
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(base, 'src/main/AndroidManifest.xml'), '-S', os.path.join(base, 'src/main/res')]
    for d in lib_dirs:
        cmd += ['-S', d]
    assets = os.path.join(base, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    extra = [p for p in OWN_EXTRA_PACKAGES + packages if p != APP_PACKAGE]
    cmd += ['-I', framework_res, '--extra-packages', ':'.join(dict.fromkeys(extra)),
            '-J', gen, '-F', os.path.join(target, 'resources.ap_')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    return gen


def put_back(gen, dropped):
    """Adds the dropped framework attributes to the styleables of every generated R.java."""
    if not dropped:
        return
    ids = android_attr_ids()
    by_styleable = {}
    for styleable, attr in dropped:
        if attr in ids:
            by_styleable.setdefault(styleable, set()).add(attr)
    for root, _, files in os.walk(gen):
        for f in files:
            path = os.path.join(root, f)
            text = open(path).read()
            for styleable, attrs in by_styleable.items():
                m = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % re.escape(styleable), text)
                if not m:
                    continue
                old = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
                new = sorted(set(old) | {ids[a] for a in attrs})
                text = text[:m.start(1)] + '\n            ' + ', '.join('0x%08x' % x for x in new) + '\n        ' + text[m.end(1):]
                field = re.compile(r'public static(?: final)? int %s_(\w+) ?= ?(\d+);' % re.escape(styleable))
                text = field.sub(lambda g: 'public static final int %s_%s = %d;' % (
                    styleable, g.group(1), new.index(old[int(g.group(2))])), text)
                extra = ''.join('        public static final int %s_android_%s = %d;\n' % (styleable, a, new.index(ids[a]))
                                for a in sorted(attrs))
                anchor = text.index('\n', text.index(';', m.start())) + 1
                text = text[:anchor] + extra + text[anchor:]
            open(path, 'w').write(text)


def lay_out_sources():
    src = os.path.join(base, 'src/main/java')
    out = os.path.join(target, 'main-sources')
    shutil.rmtree(out, ignore_errors=True)
    excluded = set()
    listing = os.path.join(base, 'excluded-sources.txt')
    if os.path.exists(listing):
        for line in open(listing):
            line = line.split('#', 1)[0].strip().strip('/')
            if line:
                excluded.add(line)
    for root, dirs, files in os.walk(src):
        rel = os.path.relpath(root, src)
        rel = '' if rel == '.' else rel
        dirs[:] = [d for d in dirs if os.path.join(rel, d) not in excluded]
        for f in files:
            if os.path.join(rel, f) in excluded or not f.endswith(('.java', '.kt')):
                continue
            os.makedirs(os.path.join(out, rel), exist_ok=True)
            os.symlink(os.path.join(root, f), os.path.join(out, rel, f))
    os.makedirs(out, exist_ok=True)
    # Room's processor (kapt) needs only the data layer and what it rests on
    kapt = os.path.join(target, 'kapt-sources')
    shutil.rmtree(kapt, ignore_errors=True)
    for layer in KAPT_LAYERS:
        for root, _, files in os.walk(os.path.join(out, layer)):
            rel = os.path.relpath(root, out)
            os.makedirs(os.path.join(kapt, rel), exist_ok=True)
            for f in files:
                os.symlink(os.path.realpath(os.path.join(root, f)), os.path.join(kapt, rel, f))


def main():
    aars = unpack_aars()
    dropped = set()
    known = framework_attrs()
    lib_dirs, packages = library_res(aars, known, dropped)
    gen = run_aapt(lib_dirs, packages)
    put_back(gen, dropped)
    lay_out_sources()


main()
