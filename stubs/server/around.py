"""Local server module for the around community (stand-in for server.example's post actions and
its picture upload): 3003 feed page, 3004 comments of a post, 3005 post a comment, 3002 publish a
post, and POST /upload (multipart) that stores each picture in the run folder and answers with the
URL it serves it at. Starting posts and comments come from data/around.json; new ones are kept in
memory.
"""
import email
import email.policy
import os
import struct
import uuid

import core

DATA = core.load('around.json')
POSTS = DATA['posts']
COMMENTS = dict((int(key), value) for key, value in DATA['comments'].items())


def result(code, data=''):
    return core.json_reply({'code': code, 'data': data})


def page(items, body):
    """Newest first, from offset count, at most limit items."""
    count, limit = int(body.get('count') or 0), int(body.get('limit') or 0)
    return list(reversed(items))[count:count + limit]


def picture_size(url):
    """(width, height) of a PNG picture this server serves, else None."""
    path = url.split('://', 1)[-1].split('/', 1)[-1]
    for root in (core.FILES, core.RUN_DIR):
        full = os.path.join(root, path)
        if os.path.isfile(full):
            with open(full, 'rb') as f:
                head = f.read(24)
            if head[:8] == b'\x89PNG\r\n\x1a\n':
                return struct.unpack('>II', head[16:24])
    return None


def post_reply(post):
    item = dict(post)
    size = picture_size(post['picUrls'][0]) if post['picUrls'] else None
    if size:
        item['width'], item['height'] = size
    return item


def find_post(around_id):
    for post in POSTS:
        if post['around_id'] == around_id:
            return post
    return None


def comments_of(body):
    return [{'content': text} for text in page(COMMENTS.get(body['around_id'], []), body)]


@core.route('server.example')
def handle(req):
    if req.path == '/upload' and req.method == 'POST':
        return upload(req)
    body = req.json()
    if body is None or body.get('action') not in (3002, 3003, 3004, 3005):
        return None
    action = body['action']
    with core.LOCK:
        if action == 3003:
            return result(0, [post_reply(post) for post in page(POSTS, body)])
        if action == 3002:
            urls = body.get('picUrls') or []
            if not body.get('description') or not urls:
                return result(1)
            around_id = max([post['around_id'] for post in POSTS] + [0]) + 1
            POSTS.append({'around_id': around_id, 'description': body['description'],
                          'picUrls': urls})
            return result(0)
        if find_post(body.get('around_id')) is None:
            return result(998)
        if action == 3005:
            if not body.get('content'):
                return result(1)
            COMMENTS.setdefault(body['around_id'], []).append(body['content'])
            body = {'around_id': body['around_id'], 'count': 0, 'limit': 12}
        return result(0, comments_of(body))


def upload(req):
    """Stores the fcup_photo part under a new name; the reply body is its URL, verbatim."""
    message = email.message_from_bytes(
        b'Content-Type: ' + req.headers.get('Content-Type', '').encode('latin-1') + b'\r\n\r\n'
        + req.body, policy=email.policy.HTTP)
    for part in message.iter_parts() if message.is_multipart() else []:
        if part.get_param('name', header='content-disposition') == 'fcup_photo':
            ext = os.path.splitext(part.get_filename() or '')[1] or '.jpg'
            name = uuid.uuid4().hex + ext
            folder = os.path.join(core.RUN_DIR, 'uploads')
            os.makedirs(folder, exist_ok=True)
            with open(os.path.join(folder, name), 'wb') as f:
                f.write(part.get_payload(decode=True))
            return core.reply(200, 'http://server.example/uploads/' + name)
    return core.reply(400, 'no fcup_photo part')
