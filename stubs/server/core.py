"""Shared parts of the local server (stand-in for the app's remote hosts): routing by Host,
replies, the data files in data/ and the in-memory store that handlers write.

A handler module in this folder registers itself with @route('host', ...) and receives a Request;
it returns a reply tuple from reply()/json_reply()/file_reply(), or None to leave the request to
the next handler of that host and at last to the static files.
"""
import json
import os
import threading

HERE = os.path.dirname(os.path.abspath(__file__))
FILES = os.path.join(HERE, 'files')
ROUTES = {}
LOCK = threading.RLock()
RUN_DIR = os.path.join(HERE, 'run')


class Request(object):
    def __init__(self, method, host, path, headers, body):
        self.method = method
        self.host = host
        self.path = path.split('?', 1)[0]
        self.query = path.split('?', 1)[1] if '?' in path else ''
        self.headers = headers
        self.body = body

    def json(self):
        """The raw body as JSON (clients send JSON under a form content type), else None."""
        try:
            value = json.loads(self.body.decode('utf-8'))
        except ValueError:
            return None
        return value if isinstance(value, dict) else None


def route(*hosts):
    def register(handler):
        for host in hosts:
            ROUTES.setdefault(host, []).append(handler)
        return handler
    return register


def reply(status, body, content_type='text/plain; charset=utf-8'):
    if isinstance(body, str):
        body = body.encode('utf-8')
    return status, content_type, body


def json_reply(value):
    return reply(200, json.dumps(value, ensure_ascii=False), 'application/json; charset=utf-8')


def file_reply(path):
    """A file from files/ or from the run folder (uploads), or None."""
    for root in (FILES, RUN_DIR):
        full = os.path.realpath(os.path.join(root, path.lstrip('/')))
        if full.startswith(os.path.realpath(root) + os.sep) and os.path.isfile(full):
            with open(full, 'rb') as f:
                return reply(200, f.read(), content_type_of(full))
    return None


def content_type_of(path):
    if path.endswith('.png'):
        return 'image/png'
    if path.endswith('.jpg'):
        return 'image/jpeg'
    if path.endswith('.apk'):
        return 'application/vnd.android.package-archive'
    return 'application/octet-stream'


def load(name):
    """A data file from data/, read once per start."""
    with open(os.path.join(HERE, 'data', name), encoding='utf-8') as f:
        return json.load(f)
