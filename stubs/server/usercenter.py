"""User-center part of the local server.

foruser.example/api.php: register (1001, refuses a taken account), login (1002, checks the md5
password) and the app lists by tag (2001, offset/size). api.example and server.cartoon.example
(the user center's default search host): hot tags (1002, the names of the most popular cartoons),
recommended apps (1003, the most installed) and cartoon search by name (1004, count/limit).
Data: data/usercenter.json (apps, the first account) and the shared data/catalogue.json; accounts
registered here are kept in memory. Icons and packages are served from files/apps/.
"""
from core import LOCK, json_reply, load, route

DATA = load('usercenter.json')
CARTOONS = load('catalogue.json')['cartoons']
USERS = dict((user['account'], user) for user in DATA['users'])
FILES = 'http://foruser.example/'


def answer(code, msg, data):
    return json_reply({'code': code, 'msg': msg, 'data': data})


def page(items, offset, size):
    offset = max(int(offset or 0), 0)
    return items[offset:offset + max(int(size or 0), 0)]


@route('foruser.example')
def foruser(req):
    body = req.json()
    if req.path != '/api.php' or body is None:
        return None
    action = body.get('action')
    account = body.get('user_account') or ''
    password = (body.get('user_pwd') or '').upper()
    if action == 1001:
        with LOCK:
            if account in USERS:
                return answer(100100, '该账号已被注册', {})
            if not account or not password:
                return answer(100101, '注册失败', {})
            nick = body.get('user_nick_name') or account
            USERS[account] = {'account': account, 'nick_name': nick, 'password': password}
        return answer(0, 'ok', {'user_nick_name': nick})
    if action == 1002:
        with LOCK:
            user = USERS.get(account)
        if user is None or user['password'].upper() != password:
            return answer(100200, '账号或密码错误', {})
        return answer(0, 'ok', {'user_nick_name': user['nick_name']})
    if action == 2001:
        apps = [app for app in DATA['apps'] if body.get('tag_id') in app['tags']]
        return answer(0, 'ok', [{
            'app_name': app['name'], 'app_icon': FILES + app['icon'], 'app_desc': app['desc'],
            'app_download_count': app['downloads'], 'app_download_url': FILES + app['apk'],
            'app_star': app['stars']} for app in page(apps, body.get('offset'), body.get('size'))])
    return None


@route('api.example', 'server.cartoon.example')
def cartoon_api(req):
    body = req.json()
    if req.path != '/' or body is None:
        return None
    action = body.get('action')
    if action == 1002:
        hot = sorted(CARTOONS, key=lambda cartoon: -cartoon['popularity'])[:6]
        return answer(0, 'ok', [{'name': cartoon['name']} for cartoon in hot])
    if action == 1003:
        top = sorted(DATA['apps'], key=lambda app: -app['installs'])[:6]
        return answer(0, 'ok', [{
            'app_name': app['name'], 'app_icon': FILES + app['icon'],
            'installation': str(app['installs']), 'app_download_url': FILES + app['apk']} for app in top])
    if action == 1004:
        word = (body.get('search_name') or '').lower()
        found = [cartoon for cartoon in CARTOONS if word and word in cartoon['name'].lower()]
        return answer(0, 'ok', [{
            'cartoon_id': cartoon['cartoon_id'], 'name': cartoon['name'], 'img_url': cartoon['img_url'],
            'introduction': cartoon['introduction']} for cartoon in page(found, body.get('count'), body.get('limit'))])
    return None
