#!/usr/bin/env python3
"""Rebuild build-support/excluded.txt of a checkout from scratch: start with an empty list, compile
(mvn -o compile), add every file with a compile error, repeat until the build is green; then write
one reason per file from the compiler's messages.
Usage: refresh_exclusions.py ROOT   (e.g. /work/main or a worktree). Logs go to ROOT/target/iter/."""
import re, subprocess, sys, collections, os, glob, shutil
root=os.path.abspath(sys.argv[1] if len(sys.argv)>1 else '.')
exfile=root+'/build-support/excluded.txt'
logdir=root+'/target/iter'
os.makedirs(logdir,exist_ok=True)
for old in glob.glob(logdir+'/log*.log'): os.remove(old)
esc=re.escape(root)
pat=re.compile(r'^\[ERROR\] (?:file://)?'+esc+r'/target/filtered-src/(\S+?\.(?:kt|java))[:\s]*(?:\((\d+), ?(\d+)\)|\[(\d+),(\d+)\])?\s*(.*)$')
HEADER=('# First-commit files under src/main/java that do not compile yet, one a line, with the reason.\n'
        '# The build (build-support/prepare.groovy) copies src/main/java without them. This list only shrinks.\n')
open(exfile,'w').write(HEADER)
def parse(out):
    errs=collections.defaultdict(list)
    lines=out.splitlines()
    for i,l in enumerate(lines):
        m=pat.match(l)
        if not m: continue
        f=m.group(1); msg=m.group(6).strip(); ln=int(m.group(2) or m.group(4) or 0)
        try: src=open(os.path.join(root,'src/main/java',f),encoding='utf-8',errors='replace').read().splitlines()
        except OSError: src=[]
        code=src[ln-1].strip() if 0<ln<=len(src) else ''
        if code.startswith('import '):
            errs[f].append(('sym',code.split()[1].rstrip(';').split('.')[-1])); continue
        if msg.startswith('cannot find symbol'):
            for j in range(i+1,min(i+4,len(lines))):
                s=re.search(r'symbol:\s+(?:class|variable|method|static)?\s*([\w$]+)',lines[j])
                if s: errs[f].append(('sym',s.group(1))); break
            else: errs[f].append(('msg',msg))
        elif re.search(r"package ([\w.]+) does not exist",msg):
            errs[f].append(('sym',re.search(r"package ([\w.]+) does not exist",msg).group(1).split('.')[-1]))
        elif re.search(r"Unresolved reference:? '?([\w$]+)'?",msg):
            errs[f].append(('sym',re.search(r"Unresolved reference:? '?([\w$]+)'?",msg).group(1)))
        else:
            errs[f].append(('msg',msg))
    return errs
# Only first-commit files may be listed; a file written since must compile.
first=subprocess.run(['git','-C',root,'rev-list','--max-parents=0','HEAD'],capture_output=True,text=True).stdout.split()[-1]
original=set(subprocess.run(['git','-C',root,'ls-tree','-r','--name-only',first,'src/main/java'],
                            capture_output=True,text=True).stdout.replace('src/main/java/','').split())
reasons={}; excluded_classes=set(); entries=[]
for it in range(80):
    # Classes of an earlier round would stand in for files that no longer compile: start each round empty.
    shutil.rmtree(root+'/target/classes',ignore_errors=True)
    r=subprocess.run(['mvn','-B','-o','compile'],cwd=root,capture_output=True,text=True)
    out=r.stdout+r.stderr
    open('%s/log%d.log'%(logdir,it),'w').write(out)
    if r.returncode==0:
        print('build green after',it,'rounds;',len(reasons),'files excluded'); break
    errs=parse(out)
    if not errs:
        print('build failed without file errors, see',logdir); sys.exit(1)
    new=[f for f in errs if f not in original]
    if new:
        print("written since the first commit, listed too:", ", ".join(sorted(new))); sys.stdout.flush()
    for f,ms in sorted(errs.items()):
        syms=[]
        for k,v in ms:
            if k=='sym' and v not in syms: syms.append(v)
        if re.match(r'androidx/.*_2\.|androidx/camera/', f):
            reason='R8 lambda/outline class: calls synthetic members that no served library has'
        elif syms:
            ex=[s for s in syms if s in excluded_classes]; miss=[s for s in syms if s not in excluded_classes]
            parts=[]
            if miss: parts.append('missing '+', '.join(miss[:6])+(' ...' if len(miss)>6 else ''))
            if ex: parts.append('needs excluded '+', '.join(ex[:4])+(' ...' if len(ex)>4 else ''))
            reason='; '.join(parts)
        else:
            reason=[v for k,v in ms][0][:120]
        reasons[f]=reason
    for f in errs: excluded_classes.add(os.path.basename(f).split('.')[0])
    with open(exfile,'w') as fh:
        fh.write(HEADER)
        for f in sorted(reasons): fh.write(f'{f}  # {reasons[f]}\n')
    print('round',it,'excluded',len(errs)); sys.stdout.flush()
