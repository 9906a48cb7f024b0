#!/usr/bin/env python3
"""Local server: a stand-in for every remote host the app and its libraries call.

stubs/hosts maps their names to 127.0.0.1; this program answers plain HTTP on port 80 and HTTPS on
443 (certificate made by ./start). Each request goes to the handler module that registered its
Host (the other .py files here); a GET that no handler answers is served from files/ or from the
uploads kept in the run folder. Usage: server.py <run folder>
"""
import importlib
import os
import ssl
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

import core


class Handler(BaseHTTPRequestHandler):
    protocol_version = 'HTTP/1.1'

    def read_body(self):
        if self.headers.get('Transfer-Encoding', '').lower() == 'chunked':
            body = b''
            while True:
                size = int(self.rfile.readline().split(b';')[0], 16)
                if size == 0:
                    self.rfile.readline()
                    return body
                body += self.rfile.read(size)
                self.rfile.readline()
        return self.rfile.read(int(self.headers.get('Content-Length') or 0))

    def answer(self):
        host = (self.headers.get('Host') or '').split(':')[0].lower()
        request = core.Request(self.command, host, self.path, self.headers, self.read_body())
        result = None
        for handler in core.ROUTES.get(host, []):
            result = result or handler(request)
        if result is None and self.command == 'GET':
            result = core.file_reply(request.path)
        if result is None:
            result = core.reply(404, 'not found')
        status, content_type, body = result
        self.send_response(status)
        self.send_header('Content-Type', content_type)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    do_GET = do_POST = answer


def main():
    core.RUN_DIR = os.path.abspath(sys.argv[1])
    for name in sorted(os.listdir(core.HERE)):
        if name.endswith('.py') and name not in ('server.py', 'core.py'):
            importlib.import_module(name[:-3])
    plain = ThreadingHTTPServer(('127.0.0.1', 80), Handler)
    secure = ThreadingHTTPServer(('127.0.0.1', 443), Handler)
    context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    context.load_cert_chain(os.path.join(core.RUN_DIR, 'cert.pem'), os.path.join(core.RUN_DIR, 'key.pem'))
    secure.socket = context.wrap_socket(secure.socket, server_side=True)
    threading.Thread(target=secure.serve_forever, daemon=True).start()
    plain.serve_forever()


if __name__ == '__main__':
    main()
