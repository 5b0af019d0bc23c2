#!/usr/bin/env python3
"""Links src/main/java into target/sources, less the files that out-of-build.txt names (run by Maven in
generate-sources), since the Kotlin compiler takes no exclusions; clears target/classes, so that no class
of a file now out of the build stays behind.
Usage: sources.py <project root> <target/sources>"""
import os, shutil, sys

root, out = (os.path.abspath(a) for a in sys.argv[1:3])
java = os.path.join(root, "src", "main", "java")
with open(os.path.join(root, "out-of-build.txt")) as f:
    excluded = {line.split()[0] for line in f if line.strip() and not line.startswith("#")}
shutil.rmtree(out, ignore_errors=True)
shutil.rmtree(os.path.join(os.path.dirname(out), "classes"), ignore_errors=True)
for folder, _, files in os.walk(java):
    for name in files:
        path = os.path.relpath(os.path.join(folder, name), java)
        if path not in excluded:
            os.makedirs(os.path.join(out, os.path.dirname(path)), exist_ok=True)
            os.symlink(os.path.join(java, path), os.path.join(out, path))
