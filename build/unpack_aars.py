#!/usr/bin/env python3
"""Unzips each .aar under SRC (repository layout) into AARS/<groupId>__<artifactId>/ for aapt,
and the classes of its classes.jar and libs/*.jar into CLASSES, for the compilers and tests."""
import io, os, sys, zipfile

src, aars, classes = sys.argv[1:4]
os.makedirs(classes, exist_ok=True)


def extract_jar(data, dest):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith('/') or name == 'module-info.class' or name.endswith('/module-info.class'):
                continue
            if name.startswith('META-INF/') and name.rsplit('.', 1)[-1] in ('SF', 'RSA', 'DSA', 'EC'):
                continue
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(jar.read(name))


for root, _, files in os.walk(src):
    for file in files:
        if not file.endswith('.aar'):
            continue
        version_dir = root
        artifact_dir = os.path.dirname(version_dir)
        artifact = os.path.basename(artifact_dir)
        group = os.path.relpath(os.path.dirname(artifact_dir), src).replace(os.sep, '.')
        out = os.path.join(aars, group + '__' + artifact)
        aar = os.path.join(root, file)
        stamp = os.path.join(out, '.unpacked')
        if os.path.exists(stamp) and open(stamp).read() == file and os.path.exists(os.path.join(classes, '.aars-' + group + '__' + artifact)):
            continue
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
            for name in z.namelist():
                if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                    extract_jar(z.read(name), classes)
        open(stamp, 'w').write(file)
        open(os.path.join(classes, '.aars-' + group + '__' + artifact), 'w').write(file)
