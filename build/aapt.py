#!/usr/bin/env python3
"""Compiles the app's resources with Debian's aapt (aapt1, framework API 29).

Copies each library's res (one unzipped .aar per folder of --aars) into
<out>/work, mends what this old aapt can't read, declares every @+id in one
generated ids.xml and runs `aapt package` (app res first, so it wins).

aapt1 insists that attr is type 1, while values/public.xml pins the ids of the
first commit's R.java files (attr 0x04, anim 0x01): aapt gets a copy of the
app's res whose public.xml has those two type ids swapped, and the swap is
undone afterwards in resources.arsc, in the compiled XML files and in R.java.

R.java: aapt writes the same file for every package, so it is written once for
--package, stripped of comments, given back the framework attrs that API 29
lacks (e.g. android:lStar) in the styleable arrays, and copied to each library
package with a non-empty R.txt and each --extra-packages one, but not to the
--skip-r ones (the tree has those R.java files).

Output: <out>/resources.ap_ and <out>/r (R.java sources).
"""
import argparse
import hashlib
import json
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_ALL = 'org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar'
VERSION = '1'


def fail(msg):
    print('aapt.py: error: ' + msg, file=sys.stderr)
    sys.exit(1)


def qualified_too_new(folder):
    m = re.search(r'-v(\d+)$', folder)
    return m is not None and int(m.group(1)) >= 30


def tree_sig(root):
    """Path, size and mtime of every file under root."""
    h = hashlib.sha1()
    if os.path.isdir(root):
        for dirpath, dirs, files in os.walk(root):
            dirs.sort()
            for f in sorted(files):
                p = os.path.join(dirpath, f)
                st = os.stat(p)
                h.update(('%s|%d|%d\n' % (os.path.relpath(p, root), st.st_size, st.st_mtime_ns)).encode())
    elif os.path.exists(root):
        st = os.stat(root)
        h.update(('%s|%d|%d\n' % (root, st.st_size, st.st_mtime_ns)).encode())
    return h.hexdigest()


def framework_attrs():
    """Names of the public attrs of the API 29 framework."""
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    names = set(re.findall(r'spec resource 0x\w+ android:attr/(\w+):', out))
    if not names:
        fail('cannot read attrs of ' + FRAMEWORK)
    return names


def class_int_constants(data):
    """static final int fields of a class file: {name: value}."""
    n = struct.unpack_from('>H', data, 8)[0]
    cp = [None] * n
    pos, i = 10, 1
    while i < n:
        tag = data[pos]
        if tag == 1:
            ln = struct.unpack_from('>H', data, pos + 1)[0]
            cp[i] = data[pos + 3:pos + 3 + ln].decode('utf-8', 'replace')
            pos += 3 + ln
        elif tag == 3:
            cp[i] = struct.unpack_from('>i', data, pos + 1)[0]
            pos += 5
        elif tag in (4, 9, 10, 11, 12, 17, 18):
            pos += 5
        elif tag in (5, 6):
            pos += 9
            i += 1
        elif tag == 15:
            pos += 4
        else:  # 7, 8, 16, 19, 20
            pos += 3
        i += 1
    pos += 6
    pos += 2 + 2 * struct.unpack_from('>H', data, pos)[0]
    fields = struct.unpack_from('>H', data, pos)[0]
    pos += 2
    out = {}
    for _ in range(fields):
        _, name, _, attrs = struct.unpack_from('>HHHH', data, pos)
        pos += 8
        for _ in range(attrs):
            an, al = struct.unpack_from('>HI', data, pos)
            if cp[an] == 'ConstantValue':
                out[cp[name]] = cp[struct.unpack_from('>H', data, pos + 6)[0]]
            pos += 6 + al
    return out


def new_attr_ids(names, jar):
    if not os.path.isfile(jar):
        fail('framework attrs %s are unknown to API 29 and %s (android-all, for their ids) is missing; '
             'pass --android-all' % (', '.join(sorted(names)), jar))
    with zipfile.ZipFile(jar) as z:
        ids = class_int_constants(z.read('android/R$attr.class'))
    missing = [n for n in names if n not in ids]
    if missing:
        fail('android.R.attr in %s has no %s' % (jar, ', '.join(missing)))
    return {n: ids[n] for n in names}


ID_RE = re.compile(r'@\+id/([\w.]+)')


def mend_values(text, fw, macros, removed):
    """Rewrites one values file of a library for aapt1."""
    text = re.sub(r'<macro\b[^>]*>.*?</macro>\s*', '', text, flags=re.S)
    text = re.sub(r'<id(\s[^>]*?)\s*/>', r'<item type="id"\1/>', text)
    text = re.sub(r'<id(\s[^>]*?)>\s*</id>', r'<item type="id"\1/>', text)
    text = re.sub(r'<attr\s[^>]*name="android:[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)

    def dimen(m):
        fmt = 'fraction' if m.group(2).endswith('%') else 'float'
        return '<item type="dimen" format="%s"%s>%s</item>' % (fmt, m.group(1), m.group(2))
    text = re.sub(r'<dimen(\s[^>]*)>\s*(-?[0-9.]+%?)\s*</dimen>', dimen, text)

    def styleable(m):
        def attr(a):
            if a.group(1) in fw:
                return a.group(0)
            removed.setdefault(m.group(1), []).append(a.group(1))
            return ''
        return '<declare-styleable%s</declare-styleable>' % re.sub(
            r'\s*<attr\s+name="android:(\w+)"\s*(?:/>|>\s*</attr>)', attr, m.group(2))
    text = re.sub(r'<declare-styleable(?=\s[^>]*name="([^"]+)")([^>]*>.*?)</declare-styleable>',
                  styleable, text, flags=re.S)
    text = re.sub(r'\s*<item\s+name="android:(\w+)"[^>]*?(?:/>|>.*?</item>)',
                  lambda m: m.group(0) if m.group(1) in fw else '', text, flags=re.S)
    return apply_macros(text, macros)


def mend_xml(text, fw, macros):
    """Drops framework attributes unknown to API 29 from an XML file."""
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in fw else '', text)
    return apply_macros(text, macros)


def apply_macros(text, macros):
    if macros and '@macro/' in text:
        text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
    return text


def read_macros(res):
    raw = {}
    for folder in os.listdir(res):
        if folder.startswith('values') and os.path.isdir(os.path.join(res, folder)):
            for f in os.listdir(os.path.join(res, folder)):
                with open(os.path.join(res, folder, f), encoding='utf-8') as fh:
                    text = fh.read()
                for m in re.finditer(r'<macro\s+name="(\w+)"\s*>(.*?)</macro>', text, re.S):
                    raw[m.group(1)] = m.group(2).strip()

    def resolve(v, depth=0):
        return re.sub(r'@macro/(\w+)', lambda m: resolve(raw[m.group(1)], depth + 1), v) if depth < 20 else v
    return {k: resolve(v) for k, v in raw.items()}


def mend_library(src, dst, fw):
    """Copies a library's res to dst, mended; returns its @+ids and removed styleable attrs."""
    if os.path.exists(dst):
        shutil.rmtree(dst)
    macros = read_macros(src)
    ids, removed = set(), {}
    for folder in sorted(os.listdir(src)):
        sdir = os.path.join(src, folder)
        if not os.path.isdir(sdir) or qualified_too_new(folder):
            continue
        os.makedirs(os.path.join(dst, folder))
        for f in sorted(os.listdir(sdir)):
            sp, dp = os.path.join(sdir, f), os.path.join(dst, folder, f)
            if not f.endswith('.xml'):
                shutil.copyfile(sp, dp)
                continue
            with open(sp, encoding='utf-8') as fh:
                text = fh.read()
            ids.update(ID_RE.findall(text))
            if folder.startswith('values'):
                text = mend_values(text, fw, macros, removed)
            else:
                text = mend_xml(text, fw, macros)
            with open(dp, 'w', encoding='utf-8') as fh:
                fh.write(text)
    return sorted(ids), removed


def app_ids(res):
    ids = set()
    for dirpath, _, files in os.walk(res):
        for f in files:
            if f.endswith('.xml'):
                with open(os.path.join(dirpath, f), encoding='utf-8', errors='replace') as fh:
                    ids.update(ID_RE.findall(fh.read()))
    return ids


def manifest_package(path):
    with open(path, encoding='utf-8') as fh:
        m = re.search(r'<manifest[^>]*\spackage="([^"]+)"', fh.read())
    return m.group(1) if m else None


def strip_comments(text):
    text = re.sub(r'/\*.*?\*/', '', text, flags=re.S)
    return '\n'.join(l for l in text.split('\n') if l.strip()) + '\n'


ARRAY_RE = re.compile(r'( *)public static final int\[\] (\w+) = \{([^}]*)\};\n')


def restore_styleables(text, restore):
    """Puts framework attrs back into styleable arrays: restore = {styleable: {attr: id}}."""
    out, pos = [], 0
    for m in ARRAY_RE.finditer(text):
        name = m.group(2)
        if name not in restore or m.start() < pos:
            continue
        ind = m.group(1)
        ids = [int(v, 0) for v in m.group(3).replace(',', ' ').split()]
        fields = re.compile(r' *public static final int %s_(\w+) = (\d+);\n' % re.escape(name))
        end, entries = m.end(), []
        while True:
            f = fields.match(text, end)
            if not f:
                break
            entries.append((ids[int(f.group(2))], f.group(1)))
            end = f.end()
        entries += [(v, 'android_' + a) for a, v in restore[name].items()
                    if 'android_' + a not in {e[1] for e in entries}]
        entries.sort()
        block = '%spublic static final int[] %s = {\n%s    %s\n%s};\n' % (
            ind, name, ind, ', '.join('0x%08x' % v for v, _ in entries), ind)
        block += ''.join('%spublic static final int %s_%s = %d;\n' % (ind, name, a, i)
                         for i, (_, a) in enumerate(entries))
        out.append(text[pos:m.start()])
        out.append(block)
        pos = end
    out.append(text[pos:])
    return ''.join(out)


REF_TYPES = (1, 2, 7, 8)  # Res_value reference, attribute, dynamic reference, dynamic attribute


def remap_id(v, perm):
    if v >> 24 == 0x7f and (v >> 16) & 0xff in perm:
        return (v & 0xff00ffff) | perm[(v >> 16) & 0xff] << 16
    return v


def remap_u32(buf, off, perm):
    struct.pack_into('<I', buf, off, remap_id(struct.unpack_from('<I', buf, off)[0], perm))


def remap_value(buf, off, perm):
    if buf[off + 3] in REF_TYPES:
        remap_u32(buf, off + 4, perm)


def remap_arsc(data, perm):
    """Swaps the app's type ids in resources.arsc (aapt1 insists that attr is type 1)."""
    buf = bytearray(data)
    out = bytearray(buf[:struct.unpack_from('<H', buf, 2)[0]])
    pos = len(out)
    while pos < len(buf):
        ctype, _, size = struct.unpack_from('<HHI', buf, pos)
        chunk = buf[pos:pos + size]
        if ctype == 0x0200 and struct.unpack_from('<I', chunk, 8)[0] == 0x7f:
            chunk = remap_package(chunk, perm)
        out += chunk
        pos += size
    return bytes(out)


def remap_package(pkg, perm):
    hsz = struct.unpack_from('<H', pkg, 2)[0]
    pool = struct.unpack_from('<I', pkg, 268)[0]
    count = struct.unpack_from('<I', pkg, pool + 8)[0]
    offs = pool + struct.unpack_from('<H', pkg, pool + 2)[0]
    names = list(struct.unpack_from('<%dI' % count, pkg, offs))
    for a, b in perm.items():
        if max(a, b) > count:
            fail('type id 0x%02x is past the %d types of the table' % (max(a, b), count))
        names[b - 1] = struct.unpack_from('<I', pkg, offs + 4 * (a - 1))[0]
    struct.pack_into('<%dI' % count, pkg, offs, *names)
    chunks, pos = [], hsz
    while pos < len(pkg):
        ctype, chsz, size = struct.unpack_from('<HHI', pkg, pos)
        c = pkg[pos:pos + size]
        if ctype in (0x0201, 0x0202):
            c[8] = perm.get(c[8], c[8])
            key = (1, c[8])
        else:
            key = (2 if chunks and chunks[-1][0][0] else 0, 0)
        if ctype == 0x0201:
            if c[9] & 1:
                fail('sparse resource types are not handled')
            entries, start = struct.unpack_from('<II', c, 12)
            seen = set()
            for off in struct.unpack_from('<%dI' % entries, c, chsz):
                if off == 0xffffffff or off in seen:
                    continue
                seen.add(off)
                e = start + off
                esize, flags = struct.unpack_from('<HH', c, e)
                if flags & 1:
                    remap_u32(c, e + 8, perm)
                    for i in range(struct.unpack_from('<I', c, e + 12)[0]):
                        m = e + esize + 12 * i
                        remap_u32(c, m, perm)
                        remap_value(c, m + 4, perm)
                else:
                    remap_value(c, e + esize, perm)
        chunks.append((key, len(chunks), c))
        pos += size
    return pkg[:hsz] + b''.join(c for _, _, c in sorted(chunks, key=lambda x: (x[0], x[1])))


def remap_xml(data, perm):
    """Swaps the app's type ids in a compiled XML file."""
    buf = bytearray(data)
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        ctype, chsz, size = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0180:
            for o in range(pos + chsz, pos + size, 4):
                remap_u32(buf, o, perm)
        elif ctype == 0x0102:
            ext = pos + chsz
            start, asize, count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(count):
                remap_value(buf, ext + start + asize * i + 12, perm)
        elif ctype == 0x0104:
            remap_value(buf, pos + chsz + 4, perm)
        pos += size
    return bytes(buf)


def remap_apk(apk, perm):
    tmp = apk + '.tmp'
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename == 'resources.arsc':
                data = remap_arsc(data, perm)
            elif info.filename.endswith('.xml') and data[:4] == b'\x03\x00\x08\x00':
                data = remap_xml(data, perm)
            zout.writestr(info, data)
    os.replace(tmp, apk)


def type_swap(res):
    """{shadow type id: real type id}: the swap that puts attr's pinned type id at 1 for aapt1."""
    path = os.path.join(res, 'values', 'public.xml')
    if not os.path.isfile(path):
        return {}
    with open(path, encoding='utf-8') as fh:
        text = fh.read()
    ids = {int(m.group(2), 16) >> 16 & 0xff
           for m in re.finditer(r'<public\s[^>]*type="attr"[^>]*id="0x([0-9a-fA-F]{2})([0-9a-fA-F]{6})"', text)}
    if len(ids) > 1:
        fail('attrs pinned to several type ids in ' + path)
    t = ids.pop() if ids else 1
    return {} if t == 1 else {1: t, t: 1}


def shadow_res(src, dst, perm):
    """Links the app's res into dst; its public.xml gets the type ids that aapt1 accepts."""
    shutil.rmtree(dst, ignore_errors=True)
    for dirpath, _, files in os.walk(src):
        d = os.path.join(dst, os.path.relpath(dirpath, src))
        os.makedirs(d, exist_ok=True)
        for f in files:
            sp, dp = os.path.join(dirpath, f), os.path.join(d, f)
            if f == 'public.xml' and os.path.basename(dirpath) == 'values':
                with open(sp, encoding='utf-8') as fh:
                    text = fh.read()
                text = re.sub(r'(id="0x)([0-9a-fA-F]{8})"',
                              lambda m: '%s%08x"' % (m.group(1), remap_id(int(m.group(2), 16), perm)), text)
                with open(dp, 'w', encoding='utf-8') as fh:
                    fh.write(text)
                continue
            try:
                os.link(sp, dp)
            except OSError:
                shutil.copyfile(sp, dp)


def r_fields(body):
    """type -> field name -> the field's whole declaration, from the app's R.java."""
    fields = {}
    for m in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', body, re.S):
        for f in re.finditer(r'public static (?:final )?int(\[\])? (\w+)\s*=[^;]*;', m.group(2), re.S):
            fields.setdefault(m.group(1), {})[f.group(2)] = f.group(0)
    return fields


def library_r(pkg, rtxt_files, fields):
    """A library's R: only the names its R.txt lists, with the app's final ids."""
    types = {}
    for rtxt in rtxt_files:
        with open(rtxt, encoding='utf-8') as fh:
            for line in fh:
                parts = line.split()
                if len(parts) >= 3 and parts[2] in fields.get(parts[1], {}):
                    types.setdefault(parts[1], {})[parts[2]] = fields[parts[1]][parts[2]]
    out = ['package %s;' % pkg, 'public final class R {']
    for t in sorted(types):
        out.append('    public static final class %s {' % t)
        out += ['        ' + types[t][n] for n in sorted(types[t])]
        out.append('    }')
    out.append('}')
    return '\n'.join(out) + '\n'


def main():
    ap = argparse.ArgumentParser(description=__doc__.split('\n')[0])
    ap.add_argument('--manifest', required=True)
    ap.add_argument('--res', required=True)
    ap.add_argument('--assets')
    ap.add_argument('--aars', required=True, help='one unzipped .aar per folder')
    ap.add_argument('--out', required=True)
    ap.add_argument('--package', required=True)
    ap.add_argument('--extra-packages', default='')
    ap.add_argument('--skip-r', default='')
    ap.add_argument('--android-all', default=os.path.join(os.path.expanduser('~'), '.m2/repository', ANDROID_ALL),
                    help='android-all jar, for the ids of framework attrs newer than API 29')
    ap.add_argument('--force', action='store_true', help='rebuild even when nothing changed')
    ap.add_argument('-v', '--verbose', action='store_true', help='print all of aapt\'s warnings')
    a = ap.parse_args()
    extra = [p for p in a.extra_packages.split(',') if p]
    skip = {p for p in a.skip_r.split(',') if p}
    for p in (a.manifest, a.res, a.aars, FRAMEWORK):
        if not os.path.exists(p):
            fail(p + ' does not exist')
    if not shutil.which('aapt'):
        fail('aapt not found: apt-get install -y aapt android-framework-res')
    assets = a.assets if a.assets and os.path.isdir(a.assets) else None
    out = os.path.abspath(a.out)
    work = os.path.join(out, 'work')
    os.makedirs(work, exist_ok=True)

    libs = sorted(d for d in os.listdir(a.aars) if os.path.isdir(os.path.join(a.aars, d)))
    stamp_file = os.path.join(out, 'stamp')
    script = os.path.abspath(__file__)
    stamp = hashlib.sha1(json.dumps([
        VERSION, sys.argv[1:], tree_sig(script), tree_sig(a.manifest), tree_sig(a.res),
        tree_sig(assets) if assets else '', [(d, tree_sig(os.path.join(a.aars, d))) for d in libs],
    ]).encode()).hexdigest()
    if not a.force and os.path.isfile(stamp_file) and os.path.isfile(os.path.join(out, 'resources.ap_')):
        with open(stamp_file) as fh:
            if fh.read() == stamp:
                print('aapt.py: resources up to date')
                return

    fw = framework_attrs()
    lib_res, packages, ids, removed, rtxts = [], [], set(), {}, {}
    libdir = os.path.join(work, 'libs')
    os.makedirs(libdir, exist_ok=True)
    for d in os.listdir(libdir):
        if d not in libs:
            shutil.rmtree(os.path.join(libdir, d), ignore_errors=True)
    for d in libs:
        src = os.path.join(a.aars, d)
        rtxt = os.path.join(src, 'R.txt')
        if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
            pkg = manifest_package(os.path.join(src, 'AndroidManifest.xml'))
            if pkg and pkg not in packages:
                packages.append(pkg)
            if pkg:
                rtxts.setdefault(pkg, []).append(rtxt)
        res = os.path.join(src, 'res')
        if not os.path.isdir(res) or not any(files for _, _, files in os.walk(res)):
            continue
        dst = os.path.join(libdir, d)
        info_file = dst + '.json'
        sig = hashlib.sha1((VERSION + tree_sig(script) + tree_sig(res)).encode()).hexdigest()
        info = None
        if os.path.isfile(info_file) and os.path.isdir(dst):
            with open(info_file) as fh:
                info = json.load(fh)
            if info.get('sig') != sig:
                info = None
        if info is None:
            lib_ids, lib_removed = mend_library(res, dst, fw)
            info = {'sig': sig, 'ids': lib_ids, 'removed': lib_removed}
            with open(info_file, 'w') as fh:
                json.dump(info, fh)
        lib_res.append(dst)
        ids.update(info['ids'])
        for s, attrs in info['removed'].items():
            removed.setdefault(s, set()).update(attrs)

    ids.update(app_ids(a.res))
    ids_res = os.path.join(work, 'ids')
    os.makedirs(os.path.join(ids_res, 'values'), exist_ok=True)
    with open(os.path.join(ids_res, 'values', 'ids.xml'), 'w') as fh:
        fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s</resources>\n' % ''.join(
            '<item type="id" name="%s"/>\n' % i for i in sorted(ids)))

    restore = {}
    if removed:
        attr_ids = new_attr_ids({x for v in removed.values() for x in v}, a.android_all)
        restore = {s: {x: attr_ids[x] for x in sorted(v)} for s, v in removed.items()}

    rdir = os.path.join(out, 'r')
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    apk = os.path.join(out, 'resources.ap_')
    if os.path.exists(stamp_file):
        os.remove(stamp_file)
    # Library packages with a non-empty R.txt, and the given ones; the tree has the R.java of --skip-r ones.
    extra_all = [p for p in packages + extra if p not in skip and p != a.package]
    extra_all = sorted(set(extra_all), key=extra_all.index)
    app_res = os.path.abspath(a.res)
    perm = type_swap(app_res)
    res = app_res
    if perm:
        res = os.path.join(work, 'app')
        shadow_res(app_res, res, perm)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', a.manifest, '--custom-package', a.package, '-S', res]
    for r in lib_res + [ids_res]:
        cmd += ['-S', r]
    cmd += ['-I', FRAMEWORK]
    if assets:
        cmd += ['-A', assets]
    cmd += ['-J', rdir, '-F', apk]
    p = subprocess.run(cmd, capture_output=True, text=True)
    lines = [l.replace(res + os.sep, app_res + os.sep) for l in (p.stdout + p.stderr).split('\n') if l.strip()]
    if p.returncode != 0:
        print('aapt.py: aapt failed (exit %d). Library files under %s are mended copies of %s/<lib>/res.'
              % (p.returncode, libdir, a.aars), file=sys.stderr)
        print('\n'.join(lines), file=sys.stderr)
        sys.exit(1)
    shown = [l for l in lines if a.verbose or l.startswith(a.res) or l.startswith(app_res)]
    if shown:
        print('\n'.join(shown))
    if len(shown) < len(lines):
        print('aapt.py: %d aapt messages about libraries hidden (-v shows them)' % (len(lines) - len(shown)))

    if perm:
        remap_apk(apk, perm)
    # aapt writes the same R.java for every extra package: write the app's, then copy it per package.
    path = os.path.join(rdir, *a.package.split('.'), 'R.java')
    with open(path, encoding='utf-8') as fh:
        text = strip_comments(fh.read())
    if perm:
        text = re.sub(r'0x7f[0-9a-f]{6}', lambda m: '0x%08x' % remap_id(int(m.group(0), 16), perm), text)
    if restore:
        text = restore_styleables(text, restore)
    body = text[text.index('\n') + 1:]
    # The app's view bindings read view ids as R.ViewIds: the same class as R.id, under that name.
    ids = re.search(r'\n(\s*)public static final class id \{.*?\n\1\}', body, re.S).group(0)
    app_body = body.replace(ids, ids + ids.replace('class id {', 'class ViewIds {'), 1)
    fields = r_fields(body)
    for pkg in [a.package] + extra_all:
        path = os.path.join(rdir, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w', encoding='utf-8') as fh:
            if pkg == a.package:
                fh.write('package %s;\n%s' % (pkg, app_body))
            elif pkg in rtxts and pkg not in extra:
                fh.write(library_r(pkg, rtxts[pkg], fields))
            else:
                fh.write('package %s;\n%s' % (pkg, body))
    with open(stamp_file, 'w') as fh:
        fh.write(stamp)
    print('aapt.py: wrote %s and R.java for %d packages' % (apk, 1 + len(extra_all)))


if __name__ == '__main__':
    main()
