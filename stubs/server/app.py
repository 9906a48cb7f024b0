"""Handler module of the app (cn.valberex), stand-in for its remote API.

server.example, POST / with a JSON body, by "action": 1001 book list, 1005 ranking by league
(ad slots at the positions of data/app.json, counted in the paging), 1007 the pictures of a
chapter, 1008 a book with its chapters, 1011 a book's comments, 1012 post a comment, 2001/2003
the ad switches. update.example/index.php: 1002 the share link. Books come from the shared
catalogue (data/catalogue.json), the rest from data/app.json; comments are kept in the store.
Other actions are left to the other modules (None).
"""
from core import LOCK, json_reply, load, route

CARTOONS = load('catalogue.json')['cartoons']
DATA = load('app.json')
COMMENTS = dict((int(k), list(v)) for k, v in DATA['comments'].items())  # newest first
INFO_KEYS = ('cartoon_id', 'name', 'author', 'popularity', 'update_time', 'type_name',
             'introduction', 'img_url')


class Invalid(Exception):
    """A required key is missing or blank: code 1."""


def ok(data):
    return json_reply({'code': 0, 'data': data})


def code(value):
    return json_reply({'code': value, 'data': ''})


def need(body, key):
    value = body.get(key)
    if value is None or str(value).strip() == '':
        raise Invalid(key)
    return value


def page(items, body):
    offset = int(body.get('count') or 0)
    return items[offset:offset + int(body.get('limit') or 0)]


def info(cartoon):
    return dict((key, cartoon[key]) for key in INFO_KEYS)


def find(body):
    cartoon_id = int(need(body, 'cartoon_id'))
    for cartoon in CARTOONS:
        if cartoon['cartoon_id'] == cartoon_id:
            return cartoon
    return None


def chapter_name(cartoon, section_id):
    return DATA['chapter_name'] % (cartoon['name'], section_id)


def comment_page(cartoon_id, body):
    with LOCK:
        comments = list(COMMENTS.get(cartoon_id, []))
    return {'date': [{'content': c} for c in page(comments, body)], 'count': len(comments)}


def books(body):
    return ok([info(c) for c in page(CARTOONS, body)])


def rank(body):
    league = int(need(body, 'league'))
    with LOCK:
        if league == 1:
            ranked = sorted(CARTOONS, key=lambda c: -c['popularity'])
        else:
            ranked = sorted(CARTOONS, key=lambda c: -len(COMMENTS.get(c['cartoon_id'], [])))
    rows = [info(c) for c in ranked]
    for position in DATA['rank_ad_positions']:
        rows.insert(position, {'is_ad': 1})
    return ok(page(rows, body))


def book(body):
    cartoon = find(body)
    if cartoon is None:
        return code(998)
    data = info(cartoon)
    data['cartoon_list'] = [{'section_id': s, 'cartoon_name': chapter_name(cartoon, s)}
                            for s in range(1, cartoon['chapters'] + 1)]
    return ok(data)


def chapter(body):
    cartoon = find(body)
    section_id = int(body.get('section_id') or 0)
    if cartoon is None or not 1 <= section_id <= cartoon['chapters']:
        return code(998)
    pictures = [DATA['page_picture'] % (p % DATA['page_pictures'] + 1) for p in range(cartoon['pages'])]
    return ok({'section_id': section_id, 'cartoon_name': chapter_name(cartoon, section_id),
               'content': ','.join(pictures)})


def comments(body):
    cartoon = find(body)
    if cartoon is None:
        return code(998)
    return ok(comment_page(cartoon['cartoon_id'], body))


def post_comment(body):
    content = need(body, 'content')
    cartoon = find(body)
    if cartoon is None:
        return code(998)
    with LOCK:
        COMMENTS.setdefault(cartoon['cartoon_id'], []).insert(0, content)
    return ok(comment_page(cartoon['cartoon_id'], {'count': 0, 'limit': 10}))


def switch(body):
    return ok(DATA['switches'][str(body['action'])])


ACTIONS = {1001: books, 1005: rank, 1007: chapter, 1008: book, 1011: comments,
           1012: post_comment, 2001: switch, 2003: switch}


def answer(req, actions):
    if req.method != 'POST':
        return None
    body = req.json()
    if body is None:
        return code(1)
    handler = actions.get(body.get('action'))
    if handler is None:
        return None
    try:
        return handler(body)
    except (Invalid, ValueError):
        return code(1)


@route('server.example')
def handle(req):
    if req.path != '/':
        return None
    return answer(req, ACTIONS)


@route('update.example')
def handle_update(req):
    if req.path != '/index.php':
        return None
    return answer(req, {1002: lambda body: ok({'rsurl': DATA['share_url']})})
