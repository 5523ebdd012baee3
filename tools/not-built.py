#!/usr/bin/env python3
"""Shrinks not-built.txt: tries to compile every listed file again and keeps out only those that
still fail (a listed file goes back on the list when the compiler reports an error in it; repeated
until the build compiles; errors in files already built only count when no listed file fails).
A line with a "# reason" stays out for that reason and is not retried.
Run from the project's root: python3 tools/not-built.py [--offline]"""
import re
import subprocess
import sys

LIST = "not-built.txt"


def read():
    kept, names = {}, set()
    for line in open(LIST):
        name = line.split("#")[0].strip()
        if name and "#" in line:
            kept[name] = line.rstrip("\n")
        elif name:
            names.add(name)
    return kept, names


def write(kept, names):
    lines = list(kept.values()) + list(names - set(kept))
    with open(LIST, "w") as f:
        f.writelines(l + "\n" for l in sorted(lines))


def main():
    kept, before = read()
    out = set()
    mvn = ["mvn", "-B", "-ntp", "compile"] + (["-o"] if "--offline" in sys.argv else [])
    while True:
        write(kept, out)
        r = subprocess.run(mvn, capture_output=True, text=True)
        log = r.stdout + r.stderr
        if r.returncode == 0:
            break
        bad = set(re.findall(r"target/src-main/(\S+?\.(?:kt|java))", log)) & before - out
        if not bad:
            write(kept, before)
            sys.exit("build fails outside the listed files:\n" + log[-4000:])
        out |= bad
        print(f"{len(out)} files out", flush=True)
    print(f"not built: {len(before)} -> {len(out)}; now built: {sorted(before - out)}")


if __name__ == "__main__":
    main()
